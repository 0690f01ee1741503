/*
 * Holds a word with its sort value; absent keys leave 0 or null.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class SortedWordItem {
    //排序
    @SerializedName("sort")
    var sort = 0

    //数据1
    @SerializedName("word")
    var word: String? = null
}

/*
 * Gson reads a title and its numeric type key into two properties.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class TypeTitleItem {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var plyRequestMarginProcessReward: Int = 0
}

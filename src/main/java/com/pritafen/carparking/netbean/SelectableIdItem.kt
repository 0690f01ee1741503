/*
 * Gson pairs an id with an isSelector flag; absent keys give 0 and false.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class SelectableIdItem {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("isSelector")
    var isSelector: Boolean = false
}

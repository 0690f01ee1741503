/*
 * Gson holder linking a series string to a vod_id, with a nullable default flag that starts false.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class SeriesInfo {
    @SerializedName("vod_id")
    var vodId = 0

    @SerializedName("series")
    var series: String? = null

    @SerializedName("default")
    var isDefault: Boolean? = false
}

/*
 * Gson holder pairing a vod_name string with an integer id that defaults to 0.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class VodNameItem {
    @SerializedName("vod_name")
    var vodName: String? = null

    @SerializedName("id")
    var id = 0
}

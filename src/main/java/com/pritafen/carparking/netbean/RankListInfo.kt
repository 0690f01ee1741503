/*
 * One ranking entry from Gson: name, show flag, video type, sort value and id. A missing rankSort
 * reads 0 and sorts together with a real 0.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other beans here, this is not Serializable. It cannot be put into an Intent as
 * Serializable.
 */
class RankListInfo {
    @SerializedName("rankName")
    var rankName: String? = null

    @SerializedName("isShow")
    var isShow: Int = 0

    @SerializedName("videoType")
    var videoType: Int = 0

    @SerializedName("rankSort")
    var rankSort: Int = 0

    @SerializedName("id")
    var id: Int = 0
}

/*
 * Gson target for a user's profile header plus the videos listed under it, each parsed as a
 * UuiPerformanceOne.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UserVideoList {
    @SerializedName("headPhotoUrl")
    var headPhotoUrl: String? = null

    /**
     * Null, not empty, when the response omits videoList; check before iterating.
     */
    @SerializedName("videoList")
    var videoList: List<UuiPerformanceOne>? = null

    @SerializedName("userId")
    var userId = 0

    @SerializedName("nickName")
    var nickName: String? = null
}

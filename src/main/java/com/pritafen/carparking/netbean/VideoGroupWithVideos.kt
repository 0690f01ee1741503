/*
 * Gson target for one video group together with its vod_list of UuiPerformanceOne items; vodList
 * stays null when the key is absent.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * user_num is a String here but an Int in VideoGroupInfo.
 */
class VideoGroupWithVideos {
    @SerializedName("content")
    var content: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("id")
    var id: Int = 0

    /**
     * Gson also reads a JSON number into this String as its text.
     */
    @SerializedName("user_num")
    var userNum: String? = null

    @SerializedName("vod_list")
    var vodList: List<UuiPerformanceOne>? = null
}

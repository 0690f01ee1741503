/*
 * Gson target for one video group's icon, name, content and id, with the vod count kept as text
 * and the user count as an Int.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class VideoGroupInfo {
    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("vod_num")
    var vodNum: String? = null

    /**
     * Read as Int; a non-numeric JSON value makes Gson throw.
     */
    @SerializedName("user_num")
    var userNum: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("id")
    var id: Int = 0
}

/*
 * Gson target for one discussion post: its content plus the vod_id, pid, id, discuss_count and
 * user_id numbers.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by key; an absent number stays 0 and absent content stays null.
 */
class VideoDiscussPost {
    @SerializedName("content")
    var content: String? = null

    /**
     * Key is vod_id, so the Kotlin name can change but the key must stay.
     */
    @SerializedName("vod_id")
    var vodId: Int = 0

    @SerializedName("pid")
    var pid: Int = 0

    @SerializedName("id")
    var id: Int = 0

    /**
     * Read from its own key; nothing here counts replies to produce it.
     */
    @SerializedName("discuss_count")
    var discussCount: Int = 0

    @SerializedName("user_id")
    var userId: Int = 0
}

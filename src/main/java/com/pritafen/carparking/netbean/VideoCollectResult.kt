/*
 * Gson target for a set of ids (vod, user, type_pid, type_id, topic) plus an app_id string, each
 * read by its snake_case key.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * The numeric ids default to 0 when absent; appId stays null.
 */
class VideoCollectResult {
    @SerializedName("vod_id")
    var vodId: Int = 0

    @SerializedName("app_id")
    var appId: String? = null

    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("type_pid")
    var typePid: Int = 0

    @SerializedName("type_id")
    var typeId: Int = 0

    @SerializedName("topic_id")
    var topicId: Int = 0
}

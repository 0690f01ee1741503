/*
 * Gson target for one comment. The user_info object and a nested discuss_list are read alongside
 * its content, its ids and its is_up value.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * discuss_count is read as sent; it is never derived from the size of discussList.
 */
class VideoComment {
    @SerializedName("discuss_list")
    var discussList: List<CommentReplyItem>? = null
    @SerializedName("discuss_count")
    var discussCount = 0
    @SerializedName("user_info")
    var userInfo: MemberInfo? = null
    @SerializedName("is_up")
    var isUp = 0
    @SerializedName("content")
    var content: String? = null
    @SerializedName("pid")
    var pid = 0
    @SerializedName("user_id")
    var userId = 0

    /**
     * Kept as the server's text; nothing here parses it into a time.
     */
    @SerializedName("create_at")
    var createAt: String? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("vod_id")
    var vodId = 0
}

/*
 * One comment reply from a Gson response: content, nickname, avatar and creation time, plus Int
 * ids for the video, the reply, pid and the user. Each Int reads 0 when its key is missing.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Missing strings stay null, so views must handle null names and avatars.
 */
class CommentReplyItem {
    @SerializedName("content")
    var content: String? = null

    @SerializedName("head_img")
    var headImg: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("create_at")
    var createAt: String? = null

    @SerializedName("vod_id")
    var vodId: Int = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("pid")
    var pid: Int = 0

    @SerializedName("user_id")
    var userId: Int = 0
}

/*
 * One feedback entry as Gson reads it: user text, tags, reply text, both timestamps, nickname and
 * avatar, plus Int fields for user and type. A missing type also reads 0, so 0 cannot be told
 * apart from absent.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay raw strings; no date parsing happens in this class.
 */
class FeedbackReply {
    @SerializedName("reply_content")
    var replyContent: String? = null

    /**
     * Integer flag as sent; it is 0 when is_read is missing.
     */
    @SerializedName("is_read")
    var isRead: Int = 0

    @SerializedName("user_id")
    var userId: Int = 0

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("reply_at")
    var replyAt: String? = null

    @SerializedName("create_at")
    var createAt: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("head_img")
    var headImg: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("tags")
    var tags: String? = null

}

/*
 * Gson data holder for one comment record; each property is filled from the JSON key named in its
 * SerializedName, so Kotlin names such as vodId and userId differ from the wire keys.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class CommentItem {
    @SerializedName("issueTime")
    var issueTime: Long = 0

    @SerializedName("content")
    var content: String? = null

    @SerializedName("textColor")
    var textColor: String? = null

    @SerializedName("vod_id")
    var vodId = 0

    @SerializedName("textSize")
    var textSize = 0

    @SerializedName("issueContent")
    var issueContent: String? = null

    @SerializedName("collectionId")
    var collectionId = 0

    @SerializedName("id")
    var id: String? = null

    @SerializedName("user_id")
    var userId = 0

    @SerializedName("send_time")
    var sendTime = 0
}

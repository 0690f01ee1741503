/*
 * Gson target for one video record with nested items; score and clickNum arrive as Strings while
 * videoId is an Int.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class VideoRecord {

    @SerializedName("videoList")
    var videoList: List<RecordVideoItem>? = null

    @SerializedName("score")
    var score: String? = null

    @SerializedName("videoId")
    var videoId = 0

    @SerializedName("videoCoverUrl")
    var videoCoverUrl: String? = null

    @SerializedName("clickNum")
    var clickNum: String? = null
}

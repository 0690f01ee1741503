/*
 * Holds one video record parsed by Gson, which matches each SerializedName key to a mutable
 * property. Every field is a nullable String or an Int, so Java serialization can write the whole
 * object.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RecordVideoItem : Serializable {
    @SerializedName("pic_url")
    var picUrl: String? = null

    @SerializedName("vod_douban_score")
    var vodDoubanScore: String? = null

    @SerializedName("describe")
    var describe: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Is 0 when vod_id is missing from the JSON.
     */
    @SerializedName("vod_id")
    var vodId: Int = 0

    /**
     * Kept as text, like vodDoubanScore. Parse it before sorting or doing arithmetic, and expect
     * null.
     */
    @SerializedName("click_count")
    var clickCount: String? = null

    /**
     * A separate key from vod_id; nothing here keeps the two ids in step.
     */
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("play_url")
    var playUrl: String? = null

    @SerializedName("collection")
    var collection: Int = 0

    @SerializedName("vod_pic")
    var vodPic: String? = null
}

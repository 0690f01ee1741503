/*
 * Gson target for one short-drama episode; isLocked is derived from is_lock on every read.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills these through the no-arg constructor, so any key missing from the JSON keeps the
 * default below.
 */
class ShortDramaEpisode : Serializable {
    @SerializedName("is_AD")
    var isAd = 0
    @SerializedName("video_url")
    var videoUrl: String? = null
    /**
     * Defaults to 2, which isLocked treats as unlocked; only the value 1 locks.
     */
    @SerializedName("is_lock")
    var isLock = 2
    @SerializedName("id")
    var njbTitleLanguageDisplayField = 0
    @SerializedName("resolution")
    var resolution = 0

    @SerializedName("title")
    var ptzEncodingFail: String? = null

    @SerializedName("cover")
    var hdoOutputRecursionInsertion: String? = null

    /**
     * Has only a getter and no backing field, so neither Gson nor Java serialization stores it,
     * and it always reflects the current isLock.
     */
    val isLocked: Boolean
        //是否锁定条目
        get() = isLock == 1
}

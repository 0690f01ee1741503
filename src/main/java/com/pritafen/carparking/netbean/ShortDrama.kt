/*
 * Gson target for one short drama with its episode list. The collection key fills pointsEntry with
 * ShortDramaEpisode objects, and isCollection and isLike turn the is_collect and is_like numbers
 * into booleans. Gson builds List fields as ArrayList, so a parsed instance can still be written
 * with Java serialization.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable together with the ShortDramaEpisode episodes in pointsEntry.
 */
class ShortDrama :Serializable {

    @SerializedName("id")
    var njbTitleLanguageDisplayField = 0
    @SerializedName("title")
    var ptzEncodingFail: String? = null
    @SerializedName("blurb")
    var vaxReceiveWeight: String? = null
    @SerializedName("cover")
    var hdoOutputRecursionInsertion: String? = null
    @SerializedName("tags")
    var tags: List<String>? = null
    @SerializedName("total")
    var total = 0
    @SerializedName("serial")
    var serial: String? = null
    @SerializedName("vod_url")
    var vodUrl: String? = null
    @SerializedName("collection")
    var pointsEntry: List<ShortDramaEpisode>? = null
    @SerializedName("is_collect")
    var collectState = 0
    @SerializedName("is_like")
    var likeState = 0
    /**
     * Counts are read as Int: Gson also accepts a quoted numeral, but any other text makes the
     * parse fail.
     */
    @SerializedName("like_num")
    var likeNum = 0
    @SerializedName("collect_num")
    var collectNum = 0
    @SerializedName("lock_begin")
    var lockBegin = 0
    @SerializedName("is_lock")
    var lockState = 0
    @SerializedName("vod_actor")
    var vodActor: String? = null
    @SerializedName("is_local")
    var xeyLoadPair = 0
    /**
     * Has no SerializedName, so Gson still fills it from a JSON key named exactly tabModel when
     * one is present; otherwise it stays 0.
     */
    var tabModel = 0

    /**
     * Only exactly 1 counts as collected; 0, the default when the key is absent, is false.
     */
    fun isCollection(): Boolean {
        return this.collectState == 1
    }

    /**
     * Same rule as isCollection: only 1 means liked.
     */
    fun isLike(): Boolean {
        return this.likeState == 1
    }
}

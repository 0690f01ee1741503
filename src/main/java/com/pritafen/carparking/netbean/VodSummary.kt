/*
 * Gson target for a video summary read by snake_case key. It carries both name and vod_name, and
 * both pic and vod_pic, each kept as separate text with no fallback between them.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable, so any field added here must also be serializable; the current ones are String and
 * Int.
 */
class VodSummary : Serializable {
    @SerializedName("pic")
    var pic: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("vod_actor")
    var vodActor: String? = null

    @SerializedName("vod_tag")
    var vodTag: String? = null

    @SerializedName("vod_area")
    var vodArea: String? = null

    /**
     * Kept as String, so numeric comparison or sorting needs parsing first.
     */
    @SerializedName("vod_douban_score")
    var vodDoubanScore: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * The numeric ids and types read 0 when their keys are absent, and a quoted numeral also
     * parses into them.
     */
    @SerializedName("vod_id")
    var vodId = 0

    @SerializedName("hot_type")
    var hotType = 0

    @SerializedName("vod_name")
    var vodName: String? = null

    @SerializedName("source_id")
    var sourceId = 0

    @SerializedName("type_pid")
    var typePid = 0

    /**
     * The year is kept as text, not parsed.
     */
    @SerializedName("vod_year")
    var vodYear: String? = null

    @SerializedName("vod_pic")
    var vodPic: String? = null

    @SerializedName("vod_director")
    var vodDirector: String? = null
}

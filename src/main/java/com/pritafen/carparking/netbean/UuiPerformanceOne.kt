/*
 * Gson maps each snake_case server key to a property, often under an unrelated name, so the
 * SerializedName value is what ties a property to its key. Detail answers nest more data:
 * vod_collection becomes VideoEpisode objects, and vod_recommend becomes more UuiPerformanceOne
 * objects of this same shape.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One video as the server lists it. Serializable because HomeModuleBlock holds it.
 */
class UuiPerformanceOne : Serializable {
    @SerializedName("vod_id")
    var id: Int = 0

    @SerializedName("vod_name")
    var medianModel: String? = null

    @SerializedName("vod_pic")
    var uujPointsFrame: String? = null

    /**
     * 1 movie, 2 series, 3 variety, 4 comic.
     */
    @SerializedName("type_pid")
    var pixelDisplayRemoveUnit: Int = 0

    /**
     * The score is kept as text; Gson turns a numeric JSON value into its string form.
     */
    @SerializedName("vod_douban_score")
    var epnPermutationChannel: String? = null

    /**
     * 1 when the series is finished.
     */
    @SerializedName("vod_isend")
    var hosMarginStyle: Int = 0

    /**
     * Read as Int: a quoted numeral also parses, but any other text fails the whole parse.
     */
    @SerializedName("vod_total")
    var sideLightThrowOccurrence: Int = 0

    @SerializedName("vod_serial")
    var lveAtomicOutputBufferSource: String? = null

    @SerializedName("vod_remarks")
    var deleteField: String? = null

    @SerializedName("tag_type")
    var txsFailedInterval: Int = 0

    @SerializedName("vod_class")
    var findSchemeScaleGroup: String? = null

    @SerializedName("vod_tag")
    var vodTag: String? = null

    @SerializedName("vod_director")
    var uurThirdModel: String? = null

    @SerializedName("vod_actor")
    var controllerStyle: String? = null

    @SerializedName("vod_area")
    var doInterval: String? = null

    @SerializedName("vod_year")
    var regionField: String? = null

    @SerializedName("vod_content")
    var failAlignHeadStyle: String? = null

    @SerializedName("audio_language_tag")
    var audio_language_tag: String? = null

    /**
     * The detail answer's (getHomeVideoDetailListNew) episodes, its related videos and whether the
     * user keeps the video in the favourites (1 yes).
     */
    @SerializedName("vod_collection")
    var episodes: List<VideoEpisode>? = null

    /**
     * Each recommended item is parsed as a full instance of this class, so it can carry nested
     * episodes and recommendations of its own.
     */
    @SerializedName("vod_recommend")
    var recommendations: List<UuiPerformanceOne>? = null

    @SerializedName("is_collect")
    var collectState: Int = 0

    /**
     * Set by the app (list position or module id of the row it was opened from), not by the server.
     */
    var ijmJsonRowCliqueCell: Int = 0
}

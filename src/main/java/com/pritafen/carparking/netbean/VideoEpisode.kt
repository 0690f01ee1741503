/*
 * Gson target for one episode that implements VideoUriProvider, answering getVideoUri with the
 * vod_url text stored in serverView. The other properties are selection, check and download flags,
 * ad and p2p numbers, and alternate URLs, all read by key.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import com.pritafen.carparking.libutils.VideoUriProvider

class VideoEpisode : VideoUriProvider {

    @SerializedName("isSelect")
    var focusRouteMapReal: Boolean = false

    @SerializedName("is_ad")
    var isAd = 0

    @SerializedName("isCheck")
    var isCheck = false

    /**
     * This is the same collection key that holds an episode list in ShortDrama, but here it is
     * read as a single Int.
     */
    @SerializedName("collection")
    var pointsEntry = 0

    @SerializedName("is_p2p")
    var isP2p = 0

    @SerializedName("title")
    var ptzEncodingFail: String? = null

    /**
     * Key differs from the property name; renaming the property leaves the key.
     */
    @SerializedName("isnetCineFunCompleteDownload")
    var downloadComplete = false

    @SerializedName("vod_url")
    var serverView: String? = null
        get() = field

    @SerializedName("orginal_url")
    var originalUrl: String? = null

    @SerializedName("down_url")
    var downUrl: String? = null

    @SerializedName("isDownload")
    var transformSession = false

    /**
     * Exposed to Java as a public field, without getter or setter.
     */
    @JvmField
    @SerializedName("position")
    var position = 0

    /**
     * Playback uses serverView only; originalUrl and downUrl are not consulted here.
     */
    override fun getVideoUri(): String? {
        return serverView
    }
}

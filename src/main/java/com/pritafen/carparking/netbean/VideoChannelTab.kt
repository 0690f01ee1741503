/*
 * Gson target for one channel tab: an id, a numeric type, a title, a vod_type_id and a
 * channel_name, all read by key.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable without serialVersionUID; adding or renaming fields changes the computed UID.
 */
class VideoChannelTab : Serializable {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("type")
    var plyRequestMarginProcessReward: Int = 0

    @SerializedName("title")
    var ptzEncodingFail: String? = null

    @SerializedName("vod_type_id")
    var vodTypeId: Int = 0

    @SerializedName("channel_name")
    var channelName: String? = null
}

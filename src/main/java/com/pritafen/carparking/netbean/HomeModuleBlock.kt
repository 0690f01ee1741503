/*
 * One block inside a home module, read by Gson from a block_list entry: ids, name, banner picture,
 * jump settings, a vod_list of videos and a single vod_info video. HomeModuleData holds a list of
 * these.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A field only survives Java serialization if its value is Serializable too. That applies to
 * wxlContentInline's elements and ywdContextProduct.
 */
class HomeModuleBlock : Serializable {
    @SerializedName("topic_id")
    var analyzeBranchGreedy: Int = 0

    @SerializedName("content")
    var content: String? = null

    @SerializedName("banner_pic")
    var bannerPic: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("block_name")
    var campFrame: String? = null

    @SerializedName("data_id")
    var dataId: Int = 0

    @SerializedName("jump_type")
    var jumpType: Int = 0

    /**
     * Stays null, not empty, when vod_list is missing. Check it before iterating.
     */
    @SerializedName("vod_list")
    var wxlContentInline: List<UuiPerformanceOne>? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = null

    /**
     * vod_info stays null when missing, separately from vod_list, and filling one never fills the
     * other.
     */
    @SerializedName("vod_info")
    var ywdContextProduct: UuiPerformanceOne? = null
}

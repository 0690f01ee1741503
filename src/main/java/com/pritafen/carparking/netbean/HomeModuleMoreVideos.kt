/*
 * A named group with an icon and an Int id plus its vod_list videos, read by Gson. Unlike
 * HomeModuleBlock, it is not Serializable.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class HomeModuleMoreVideos {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("id")
    var id = 0

    /**
     * This is null, not an empty list, when vod_list is absent, so check it before iterating.
     */
    @SerializedName("vod_list")
    var wxlContentInline: List<UuiPerformanceOne>? = null
}

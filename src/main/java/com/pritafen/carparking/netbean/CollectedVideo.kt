/*
 * One collected video as Gson reads it: name, cover, type_pid and two ids. Missing strings stay
 * null. Not Serializable.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class CollectedVideo {

    @SerializedName("user_vod_id")
    var detailJson = 0

    @SerializedName("vod_name")
    var medianModel: String? = null

    /**
     * id and user_vod_id are separate keys, and both default to 0 if absent.
     */
    @SerializedName("id")
    var njbTitleLanguageDisplayField = 0

    @SerializedName("type_pid")
    var pixelDisplayRemoveUnit = 0

    @SerializedName("vod_pic")
    var cover: String? = null
}

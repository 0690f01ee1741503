/*
 * Describes one ad entry as Gson reads it, with each property bound to a snake_case key by its
 * annotation. AdPositionConfig holds lists of these, one list per ad position.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson leaves keys missing from the response at these initial values: 0 for the Int fields and
 * null for the Strings. Every field is an Int or a String, so Serializable holds.
 */
class AdInfoDetail : Serializable {
    @SerializedName("sdk_ad_id")
    var mgaProcedureInterval: String? = null

    @SerializedName("ad_source_id")
    var modifyPosterCell = 0

    @SerializedName("ad_placement_id")
    var adPlacementId: String? = null

    /**
     * ad_id is an Int while sdk_ad_id and ad_placement_id are Strings, so a non-numeric string
     * sent as ad_id makes Gson throw JsonSyntaxException.
     */
    @SerializedName("ad_id")
    var yyrBridgeExecuteGuideDepth = 0

    @SerializedName("ad_type")
    var tableZonePlayer = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("jump_type")
    var jumpType = 0

    @SerializedName("jump_url")
    var jumpUrl: String? = null

    @SerializedName("pic_url")
    var picUrl: String? = null

    @SerializedName("num")
    var hgmGenerateStyle = 0

    @SerializedName("is_allow_close")
    var allowClose = 0

    @SerializedName("new_user_has_ad")
    var newUserHasAd = 0

    @SerializedName("btn_content")
    var btnContent: String? = null
    @SerializedName("error_codes")
    var errorCodes: String? = null

}

/*
 * One home module read by Gson: its id, name, type, Int flags for title, change and more, a jump
 * channel id, and block_list entries, each a HomeModuleBlock. Being Serializable, the module and
 * its nested blocks can be stored in a Bundle together.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeModuleData : Serializable {
    @SerializedName("jump_channel_id")
    var jumpChannelId: Int = 0

    /**
     * Flags are Int, and a missing key also reads as 0.
     */
    @SerializedName("is_title")
    var isTitle: Int = 0

    @SerializedName("module_id")
    var ijmJsonRowCliqueCell: Int = 0

    /**
     * Null, not empty, when block_list is missing. Check it before iterating.
     */
    @SerializedName("block_list")
    var pjrBetaLiteral: List<HomeModuleBlock>? = null

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("is_change")
    var privateRefreshField: Int = 0

    @SerializedName("is_more")
    var qupWidthWeight: Int = 0

    @SerializedName("module_name")
    var zukTextFactor: String? = null
}

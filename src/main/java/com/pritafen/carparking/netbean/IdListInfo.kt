/*
 * Gson reads id_list, id_flag, id_text and id. Missing keys leave null, false or 0.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class IdListInfo {
    @SerializedName("id_list")
    var idList: List<String>? = null

    @SerializedName("id_flag")
    var idFlag: Boolean = false

    @SerializedName("id_text")
    var idText: String? = null

    @SerializedName("id")
    var id: Int = 0
}

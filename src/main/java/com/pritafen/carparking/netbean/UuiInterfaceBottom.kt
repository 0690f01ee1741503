package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UuiInterfaceBottom {
    @SerializedName("id")
    var idList: List<String>? = null

    @SerializedName("id")
    var idFlag: Boolean = false

    @SerializedName("id")
    var idText: String? = null

    @SerializedName("id")
    var id: Int = 0
}

package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UUTeamDisplay {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("isSelector")
    var isSelector: Boolean = false
}

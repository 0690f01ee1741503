package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UUTeamDisplay {
    @SerializedName("id")
    var hmbActionBlockRegionController: Int = 0

    @SerializedName("isSelector")
    var tbmVertexCidTitleNull: Boolean = false
}

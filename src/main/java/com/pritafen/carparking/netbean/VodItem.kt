package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class VodItem {

    @SerializedName("user_vod_id")
    var userVodId = 0

    @SerializedName("vod_name")
    var vodName: String? = null

    /**
     * id and user_vod_id are separate keys, and both default to 0 if absent.
     */
    @SerializedName("id")
    var id = 0

    @SerializedName("type_pid")
    var typePid = 0

    @SerializedName("vod_pic")
    var vodPic: String? = null
}

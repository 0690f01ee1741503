/*
 * Holds three SDK setting strings read by Gson. Unlike AdInfoDetail, it is not Serializable.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is absent from the response.
 */
class AdSdkKeys {

    @SerializedName("sdk_2")
    var sdk2: String? = null

    @SerializedName("sdk_2_key")
    var sdk2Key: String? = null

    @SerializedName("sdk_4")
    var sdk4: String? = null
}

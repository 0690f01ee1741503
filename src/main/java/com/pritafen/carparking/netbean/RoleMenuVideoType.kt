/*
 * Gson target holding one videoType number and its videoName text, both read by camelCase key.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class RoleMenuVideoType {
    /**
     * A missing videoType key leaves the default 0.
     */
    @SerializedName("videoType")
    var videoType = 0
    @SerializedName("videoName")
    var videoName: String? = null
}

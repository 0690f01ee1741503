/*
 * Gson target for one module: its id, name, cover URL and numeric type, plus the UuiPerformanceOne
 * videos listed in it.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * These keys are camelCase; the SerializedName values must match them exactly.
 */
class VideoModuleInfo {
    @SerializedName("videoList")
    var videoList: List<UuiPerformanceOne>? = null

    @SerializedName("moduleCoverUrl")
    var moduleCoverUrl: String? = null

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("moduleId")
    var moduleId: Int = 0

    @SerializedName("moduleName")
    var moduleName: String? = null
}

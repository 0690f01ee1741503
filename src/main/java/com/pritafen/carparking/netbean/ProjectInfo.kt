/*
 * Gson target for one project, holding its cover URL, title, description and videos; its JSON keys
 * match the property names exactly.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class ProjectInfo {

    @SerializedName("projectCoverUrl")
    var projectCoverUrl: String? = null

    @SerializedName("videoList")
    var videoList: List<UuiPerformanceOne>? = null

    @SerializedName("projectDesc")
    var projectDesc: String? = null

    @SerializedName("projectTitle")
    var projectTitle: String? = null
}

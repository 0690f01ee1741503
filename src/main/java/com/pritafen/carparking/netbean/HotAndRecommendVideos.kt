/*
 * Carries two video lists from one response, hot and recommended. Each list is null when its key
 * is absent.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Keeps the wire spelling recommandVideos; only the Kotlin name differs.
 */
class HotAndRecommendVideos {
    @SerializedName("hotVideos")
    var hotVideos: List<UuiPerformanceOne>? = null

    @SerializedName("recommandVideos")
    var recommendVideos: List<UuiPerformanceOne>? = null
}

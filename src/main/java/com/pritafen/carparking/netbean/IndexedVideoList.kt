/*
 * A video list paired with the index it begins at. The list is null when videoList is missing.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class IndexedVideoList {

    /**
     * Stays 0 when "startIndex" is absent, so it cannot be told apart from a real zero.
     */
    @SerializedName("startIndex")
    var startIndex:Int = 0
    @SerializedName("videoList")
    var bywExtensionBottom: List<UuiPerformanceOne>? = null



}

/*
 * Holds one media track option that Gson fills from the JSON keys id, name, detailname and
 * isSelector.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so two instances compare equal only when they are the same object.
 */
class MediaTrackOption(
    @field:SerializedName("id") var njbTitleLanguageDisplayField: Int,
    @field:SerializedName("name") var hkuTierAtomic: String,
    @field:SerializedName("detailname") var detailName: String,
    @field:SerializedName("isSelector") var selected: Boolean
)

/*
 * Pairs an id and name with a selection flag, read from key "isSelector".
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class SelectableNameOption(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("isSelector")
    var isSelector: Boolean
)

/*
 * Named option with a detail name and a selection flag, all set through constructor properties
 * that Gson maps by key.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class SelectorOption(
    @SerializedName("name") var name: String,
    @SerializedName("detailname") var detailName: String,
    @SerializedName("isSelector") var isSelector: Boolean
)

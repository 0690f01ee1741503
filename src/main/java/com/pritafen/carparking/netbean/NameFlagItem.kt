/*
 * Pairs a name (JSON "name") with a Boolean flag ("isFlag").
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class NameFlagItem(
    @field:SerializedName("name") var hkuTierAtomic: String,
    @field:SerializedName("isFlag") var flag: Boolean
)

/*
 * A name with a list of strings. ImageMessageGroup holds these as its msg entries.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class NamedStringList {
    @SerializedName("name")
    var name: String? = null

    /**
     * Stays null, not an empty list, when data is absent.
     */
    @SerializedName("data")
    var data: List<String>? = null
}

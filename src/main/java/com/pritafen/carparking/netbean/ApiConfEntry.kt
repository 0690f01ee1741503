/*
 * Pairs an api string with its is_open number as Gson reads them. It is Serializable, so entries
 * fit in a Bundle.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Int rather than Boolean, because Gson cannot read a numeric flag into Boolean. A missing is_open
 * also gives 0.
 */
class ApiConfEntry : Serializable {
    @SerializedName("api")
    var api: String? = null

    @SerializedName("is_open")
    var isOpen: Int = 0
}

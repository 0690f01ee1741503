/*
 * Gson holder for a response with code, order, status, message and resource string; the integers
 * stay 0 and the strings null when keys are missing.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class ResourceResult {
    @SerializedName("code")
    var code = 0

    @SerializedName("order")
    var order = 0

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("resource")
    var resource: String? = null

    @SerializedName("status")
    var status = 0
}

/*
 * Gson fills the version, the channel list and isAudit from one response. A missing version reads
 * 0, and a missing channel reads null.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class AuditConfig {
    @SerializedName("version")
    var version: Int = 0

    @SerializedName("channel")
    var channel: List<String>? = null

    /**
     * A missing isAudit reads as false.
     */
    @SerializedName("isAudit")
    var isAudit: Boolean = false
}

/*
 * Gson envelope for an update check: message and code sit beside a nested UpdateData result that
 * describes the offered build, including its version number and name, download url, package size,
 * platform and release text.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UpdateResponse {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("code")
    var code = 0

    @SerializedName("result")
    var result: UpdateData? = null

    /**
     * Declared inner, so every UpdateData instance is tied to an enclosing UpdateResponse.
     */
    inner class UpdateData {
        @SerializedName("google_id")
        var googleId: String? = null

        @SerializedName("version")
        var version = 0

        /**
         * Kept as an Int rather than a Boolean, matching the numeric JSON value.
         */
        @SerializedName("force_upgrade")
        var forceUpgrade = 0

        @SerializedName("url")
        var url: String? = null

        @SerializedName("channel_code")
        var channelCode: String? = null

        @SerializedName("packagesize")
        var packageSize: String? = null

        @SerializedName("version_name")
        var versionName: String? = null

        @SerializedName("sys_platform")
        var sysPlatform: String? = null

        @SerializedName("text")
        var text: String? = null
    }
}

/*
 * Gson holder for the app share URL read from app_share_url.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class ShareConfig {
    @SerializedName("app_share_url")
    var appShareUrl: String? = null
}

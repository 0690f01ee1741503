/*
 * A name and cover_url pair read by Gson. Both are null when absent.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class MediaBean {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("cover_url")
    var coverUrl: String? = null
}

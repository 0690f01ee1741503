/*
 * Holds three URL strings exactly as the server sent them; nothing here checks or builds them.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by JSON key; absent keys leave fields null.
 */
class ShareLinkUrls {
    @SerializedName("qrCodeUrl")
    var qrCodeUrl: String? = null
    @SerializedName("copyUrl")
    var copyUrl: String? = null
    @SerializedName("saveAlbumUrl")
    var saveAlbumUrl: String? = null
}

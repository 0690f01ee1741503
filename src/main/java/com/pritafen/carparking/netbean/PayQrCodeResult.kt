/*
 * Carries the pay_url and qrcode_raw strings from one response, as Gson reads them.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable; either may be absent in a response.
 */
class PayQrCodeResult {
    @SerializedName("pay_url")
    var payUrl: String? = null

    @SerializedName("qrcode_raw")
    var qrcodeRaw: String? = null
}

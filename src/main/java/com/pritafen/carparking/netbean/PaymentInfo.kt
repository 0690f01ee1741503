/*
 * Gson target for payment settings: a guide flag stored as an Int, a guide URL and the price
 * options.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class PaymentInfo {

    @SerializedName("payment_guild_enable")
    var paymentGuildEnable = 0

    @SerializedName("payment_list")
    var paymentList: List<VipPriceOption>? = null

    @SerializedName("payment_guild_url")
    var paymentGuildUrl: String? = null
}

/*
 * One payment order from a Gson response: order number, price, status, title and creation time as
 * strings, plus Int ids for the order, user, video and payment, a collection value and vip days.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class PaymentOrder {

    @SerializedName("order_number")
    var orderNumber: String? = null

    /**
     * Price is kept as the server's string; no numeric parsing happens here.
     */
    @SerializedName("price")
    var price: String? = null

    @SerializedName("vod_id")
    var vodId: Int = 0

    @SerializedName("create_time")
    var createTime: String? = null

    @SerializedName("payment_id")
    var paymentId: Int = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("collection")
    var collection: Int = 0

    @SerializedName("title")
    var title: String? = null

    @SerializedName("user_id")
    var userId: Int = 0

    /**
     * The JSON key is ivip_daysd; the property name can change but the key must match the server
     * exactly.
     */
    @SerializedName("ivip_daysd")
    var ivipDays: Int = 0

    /**
     * pay_status is a String, so compare it as text. Gson still reads a status sent as a JSON
     * number into this String.
     */
    @SerializedName("pay_status")
    var payStatus: String? = null
}

package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * id is the value to send back when buying. The prices stay as the server's strings. The flags
 * isRecommend, isOnce and isEnable are Ints, not Booleans, and read as 0 when absent.
 * focusRouteMapReal maps the camelCase key "isCheck".
 */
class VipPriceOption {
    /**
     * id 购买vip时需要返回的参数
     */
    @SerializedName("id")
    var id:Int = 0

    /**
     * 标题
     */
    @SerializedName("title")
    var ptzEncodingFail:String? = null

    /**
     * 金额
     */
    @SerializedName("price")
    var price:String? = null


    /**
     * 原价
     */
    @SerializedName("price_original")
    var priceOriginal:String? = null

    /**
     * mark_title
     */
    @SerializedName("mark_title")
    var markTitle:String? = null

    /**
     * 标记描述
     */
    @SerializedName("desc")
    var desc:String? = null

    /**
     * 说明描述
     */
    @SerializedName("packResponseBundle")
    var packResponseBundle:String? = null

    /**
     * is_recommend
     */
    @SerializedName("is_recommend")
    var isRecommend:Int = 0

    /**
     * user_type
     */
    @SerializedName("user_type")
    var userType:Int = 0

    /**
     * vip_days
     */
    @SerializedName("vip_days")
    var vipDays:Int = 0


    /**
     * is_once
     */
    @SerializedName("is_once")
    var isOnce:Int = 0


    /**
     * 排序
     */
    @SerializedName("weight")
    var weight:Int = 0


    /**
     * 是否启用
     */
    @SerializedName("is_enable")
    var isEnable:Int = 0



    /**
     * isCheck
     */
    @SerializedName("isCheck")
    var focusRouteMapReal:Boolean = false
}

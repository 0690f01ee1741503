package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * 用来筛选
 */
class FeedbackLabelItem {

    /**
     * 标题
     */
    @SerializedName("title")
    var ptzEncodingFail:String?=null

    /**
     * 是否选中
     */
    @SerializedName("isCheck")
    var focusRouteMapReal:Boolean=false
}

package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * 用来筛选
 */
class FilterOption {

    /**
     * 标题
     */
    @SerializedName("title")
    var title:String?=null

    /**
     * 是否选中
     */
    @SerializedName("isCheck")
    var isCheck:Boolean=false
}

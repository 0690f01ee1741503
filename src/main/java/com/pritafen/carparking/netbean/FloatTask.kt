package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * 悬浮任务
 */
class FloatTask {

    /**
     * 标题
     */
    @SerializedName("type_name")
    var typeName:String?=null

    /**
     * 任务类型
     */
    @SerializedName("type")
    var type:Int=0

}

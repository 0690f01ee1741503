package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Maps the same JSON keys as UUArrayNote except create_time and is_vip. Absent keys leave the
 * field at 0 or null.
 */
class UUAuthorModel {
    //用户id
    @SerializedName("user_id")
    var stepTagSyntaxInterval = 0

    //系统分配应用id
    @SerializedName("app_id")
    var capacityPoints: String? = null

    //账户名字
    @SerializedName("account")
    var messageMaster: String? = null

    //登录令牌
    @SerializedName("token")
    var nuaApplyVersionTurnPriority: String? = null

    //登录类型
    @SerializedName("login_type")
    var tierSession = 0

    //用户昵称
    @SerializedName("nickname")
    var coatingLightAreaModel: String? = null

    //用户头像
    @SerializedName("head_img")
    var cndWebPlayer: String? = null

    //会员等级
    @SerializedName("vip_level")
    var interfaceStackHeap = 0

    //SVIP有效期
    @SerializedName("svip_validity")
    var contentSession: Long = 0

    //性别
    @SerializedName("sex")
    var zoneColor: String? = null

    //签名
    @SerializedName("intro")
    var vmoPointerController: String? = null

    //是否为svip
    @SerializedName("is_svip")
    var parentContainer = 0
}

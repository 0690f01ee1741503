package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Maps the same JSON keys as MemberInfo except create_time and is_vip. Absent keys leave the
 * field at 0 or null.
 */
class MemberAccountInfo {
    //用户id
    @SerializedName("user_id")
    var userId = 0

    //系统分配应用id
    @SerializedName("app_id")
    var appId: String? = null

    //账户名字
    @SerializedName("account")
    var account: String? = null

    //登录令牌
    @SerializedName("token")
    var token: String? = null

    //登录类型
    @SerializedName("login_type")
    var loginType = 0

    //用户昵称
    @SerializedName("nickname")
    var nickname: String? = null

    //用户头像
    @SerializedName("head_img")
    var headImg: String? = null

    //会员等级
    @SerializedName("vip_level")
    var vipLevel = 0

    //SVIP有效期
    @SerializedName("svip_validity")
    var svipValidity: Long = 0

    //性别
    @SerializedName("sex")
    var sex: String? = null

    //签名
    @SerializedName("intro")
    var intro: String? = null

    //是否为svip
    @SerializedName("is_svip")
    var isSvip = 0
}

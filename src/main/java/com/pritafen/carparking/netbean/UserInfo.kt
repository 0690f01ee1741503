/*
 * Holds the login result that Gson builds from JSON, including the session token. Unlike
 * UserDetail, sex is a String here and membership is a single vip_level Int.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UserInfo {

    @SerializedName("app_id")
    var appId: String? = null

    @SerializedName("head_img")
    var headImg: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("vip_level")
    var vipLevel = 0

    @SerializedName("account")
    var account: String? = null

    @SerializedName("token")
    var token: String? = null

    @SerializedName("user_id")
    var userId = 0

    @SerializedName("login_type")
    var loginType = 0

    @SerializedName("intro")
    var intro: String? = null

    @SerializedName("sex")
    var sex: String? = null
}

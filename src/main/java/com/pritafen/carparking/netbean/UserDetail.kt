/*
 * Carries a user's profile and membership state as Gson parses it from snake_case JSON keys. Flags
 * such as is_vip, is_svip and has_feedback arrive as Int, not Boolean, so callers compare them
 * with numbers.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UserDetail {

    @SerializedName("app_id")
    var appId: String? = null

    @SerializedName("head_img")
    var headImg: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    /**
     * Read as a Long. An absent key leaves 0, which looks the same as a sent zero.
     */
    @SerializedName("svip_validity")
    var svipValidity: Long = 0

    @SerializedName("has_feedback")
    var hasFeedback = 0

    @SerializedName("account")
    var account: String? = null

    @SerializedName("is_svip")
    var isSvip = 0

    @SerializedName("invited_count")
    var invitedCount = 0

    @SerializedName("invited_reward")
    var invitedReward = 0f

    @SerializedName("is_netCineFunupdate")
    var isNetCineFunupdate = 0

    @SerializedName("birthday")
    var birthday: String? = null

    @SerializedName("user_id")
    var userId = 0

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("is_vip")
    var isVip = 0

    @SerializedName("intro")
    var intro: String? = null

    @SerializedName("age_list")
    var ageList: List<AgeOption>? = null

    @SerializedName("vip_validity")
    var vipValidity: Long = 0

    @SerializedName("sex")
    var sex = 0
}

package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Invite summary. invited_list stays null, not empty, when the key is absent.
 */
class InviteSummary {
    //受邀人数
    @SerializedName("invited_user_count")
    var invitedUserCount = 0

    //受邀总金币数
    @SerializedName("invited_total_gold_coin")
    var invitedTotalGoldCoin = 0

    //受邀人信息
    @SerializedName("invited_list")
    var invitedList: List<InvitedList>? = null

    /**
     * Being an inner class, each instance is tied to an outer InviteSummary instance.
     */
    inner class InvitedList {
        //用户id
        @SerializedName("user_id")
        var userId = 0

        //头像
        @SerializedName("head_img")
        var headImg: String? = null

        //昵称
        @SerializedName("nickname")
        var nickname: String? = null

        //创建时间
        @SerializedName("create_at")
        var createAt: String? = null
    }
}

/*
 * Holds the invitation data that Gson fills from JSON, with each key set by @SerializedName. Keys
 * missing from the JSON keep the Kotlin defaults, zero or null.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class InviteInfo {

    @SerializedName("invited_conf")
    var invitedConfList: List<InvitedConf>? = null

    @SerializedName("invited_count")
    var invitedCount = 0

    @SerializedName("share_pic_url")
    var sharePicUrl: String? = null

    /**
     * Read as a Float from invited_reward; nothing here converts or checks its units.
     */
    @SerializedName("invited_reward")
    var baseRewardSeconds = 0f

    @SerializedName("invited_by")
    var invitedBy: String? = null

    @SerializedName("channel_code")
    var channelCode: String? = null

    @SerializedName("app_share_url")
    var appShareUrl: String? = null

    @SerializedName("invited_qrcode")
    var qrContent: String? = null

    @SerializedName("wx_app_url")
    var wxAppUrl: String? = null

    /**
     * One entry of invitedConfList, pairing an invited_user count with its invited_reward_vip
     * value and a download_count.
     */
    inner class InvitedConf{
        @SerializedName("invited_user")
        var inviteCount = 0

        @SerializedName("invited_reward_vip")
        var rewardSeconds = 0f

        @SerializedName("download_count")
        var downloadCount = 0
    }
}

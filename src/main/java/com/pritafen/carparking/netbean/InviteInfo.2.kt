package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when their keys are absent.
 */
class InviteInfo {
    @SerializedName("channel_code")
    var channelCode: String? = null

    @SerializedName("invited_by")
    var invitedBy: String? = null
}

package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class UuiSplitFrame(
    @field:SerializedName("pid_list") val pidList: List<UuiFailedTask>,
    @field:SerializedName("topic_list") val topicList: List<UuiConstructRow>
)

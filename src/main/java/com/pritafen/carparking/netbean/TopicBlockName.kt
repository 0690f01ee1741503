/*
 * Gson pairs a topic_id with its block_name; an absent block_name stays null.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * A missing topic_id reads as 0, which callers cannot tell apart from a real 0.
 */
class TopicBlockName {
    @SerializedName("topic_id")
    var topicId: Int = 0

    @SerializedName("block_name")
    var blockName: String? = null
}

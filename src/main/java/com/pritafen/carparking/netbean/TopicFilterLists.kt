/*
 * With no no-arg constructor, Gson skips the constructor, so missing lists read null despite their
 * non-null types.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class TopicFilterLists(
    @field:SerializedName("pid_list") val pidList: List<ShortFilterChip>,
    @field:SerializedName("topic_list") val topicList: List<TopicEntry>
)

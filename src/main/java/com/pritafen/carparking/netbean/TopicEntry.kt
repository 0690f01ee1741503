/*
 * Gson target for one topic's icon, name, content, id and integer weight. Absent text stays null
 * and absent numbers read 0.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable with no serialVersionUID, so field changes break old serialized copies.
 */
class TopicEntry : Serializable {
    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("weight")
    var weight: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("id")
    var id: Int = 0
}

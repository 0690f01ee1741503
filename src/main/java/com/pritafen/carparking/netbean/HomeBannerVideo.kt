/*
 * One banner video from a Gson response: cover, title, description, author, category, date, play
 * URL and an Int id. Being Serializable, a banner fits in an Intent extra.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No serialVersionUID is declared, so adding or removing fields changes the computed id and breaks
 * reading older serialized copies.
 */
class HomeBannerVideo : Serializable {
    @SerializedName("cover")
    var cover: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("description")
    var description: String? = null

    /**
     * The capital P carries into accessors, so Kotlin uses Play_url and Java calls getPlay_url().
     */
    @SerializedName("play_url")
    var Play_url: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("category")
    var category: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("author")
    var author: String? = null
}

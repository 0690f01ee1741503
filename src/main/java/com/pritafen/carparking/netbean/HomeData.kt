package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because this is Serializable, any non-null HomeCategoryModel and HomeBannerVideo values must be
 * Serializable too.
 */
class HomeData : Serializable {
    @SerializedName("type_id")
    var typeId = 0

    @SerializedName("type")
    var type: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("categoryModels")
    var categoryModels: List<HomeCategoryModel>? = null

    @SerializedName("bannerList")
    var bannerList: List<HomeBannerVideo>? = null

    @SerializedName("videoInfo")
    var videoInfo: HomeBannerVideo? = null
}

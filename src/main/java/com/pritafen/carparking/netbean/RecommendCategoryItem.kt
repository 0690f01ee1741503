/*
 * Gson-mapped recommendation category with an index id, its type_id, name, summary and icon.
 * Popularity (user_num) and video count (vod_num) stay strings, not numbers, and are null when
 * absent.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class RecommendCategoryItem {
    //索引id
    @SerializedName("id")
    var id = 0

    //推荐分类
    @SerializedName("type_id")
    var typeId = 0

    //名称
    @SerializedName("name")
    var name: String? = null

    //简述
    @SerializedName("content")
    var content: String? = null

    //图标
    @SerializedName("icon")
    var icon: String? = null

    //热度
    @SerializedName("user_num")
    var userNum: String? = null

    //影片数量
    @SerializedName("vod_num")
    var vodNum: String? = null
}

/*
 * A category's name and Int id read by Gson. It is Serializable, so it fits in a Bundle.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeCategoryModel : Serializable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("id")
    var id: Int = 0
}

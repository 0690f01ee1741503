/*
 * One group with an Int id, an image, a name and msg entries, each a NamedStringList. Gson parses
 * the nesting in one pass.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class ImageMessageGroup{

    @SerializedName("id")
    var njbTitleLanguageDisplayField: Int = 0
    @SerializedName("img")
    var img: String? = null
    @SerializedName("name")
    var hkuTierAtomic: String? = null
    /**
     * Null, not an empty list, when the "msg" key is missing from the response.
     */
    @SerializedName("msg")
    var msg: List<NamedStringList>? = null


}

/*
 * Gson reads only the msg key and ignores any other key in the response.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * msg stays null when the response omits it; callers must handle that.
 */
class RemoveDataResult {
    @SerializedName("msg")
    var msg: String? = null
}

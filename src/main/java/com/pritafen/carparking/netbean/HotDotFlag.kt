/*
 * Wraps one Int flag from a response. It reads 0 when the key is absent.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key keeps its "is" prefix; the property drops it.
 */
class HotDotFlag {
    @SerializedName("isShowHotDot")
    var showHotDot = 0
}

/*
 * A key and value pair of strings read by Gson. Being Serializable, options can be passed in an
 * Intent or Bundle.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No serialVersionUID is set, so changing fields breaks reading previously serialized instances.
 */
class AgeOption : Serializable {
    /**
     * Wire keys are the single letters v and k, not value and key.
     */
    @SerializedName("v")
    var value: String? = null

    @SerializedName("k")
    var key: String? = null
}

/*
 * A data class, so equals and hashCode cover all five constructor properties, and copy can change
 * any of them.
 */
package com.pritafen.carparking.netbean

import java.io.Serializable

data class UUSaveContext(
    var id: Int,
    var title: String,
    var cover: String,
    var vod_type: Int,
    var is_local: Int,
) : Serializable {
    /**
     * Replaces the generated toString; anything reading this text sees the label shown.
     */
    override fun toString(): String =
        "UUSaveContext(id=$id, title=$title, cover=$cover, vod_type=$vod_type, is_local=$is_local)"
}

/*
 * Serializable section whose id, title and name are fixed, while its type and UUSaveContext list
 * can be replaced.
 */
package com.pritafen.carparking.netbean

import java.io.Serializable

data class ShortChannelSection(
    val id: Int,
    val title: String,
    val name: String,
    var type: Int,
    var list: MutableList<UUSaveContext>
) : Serializable

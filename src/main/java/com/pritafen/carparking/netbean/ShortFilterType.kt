/*
 * Serializable filter type whose id, sort and name are fixed, while image and string data can
 * change.
 */
package com.pritafen.carparking.netbean

import java.io.Serializable

class ShortFilterType(
    val id: Int,
    val sort: String,
    val name: String,
    var img: String,
    var data: List<String>
) : Serializable {

}

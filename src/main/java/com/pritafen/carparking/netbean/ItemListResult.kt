/*
 * Gson wrapper exposing the JSON list array as ListItemBean entries, null when absent.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class ItemListResult {
    @SerializedName("list")
    var list: List<ListItemBean>? = null
}

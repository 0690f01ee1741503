/*
 * Gson target for one filter chip: a name, a pid, and a selection flag read from isSelector into
 * isChecked.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ShortFilterChip:Serializable{
    @SerializedName("isSelector")
    var isChecked:Boolean=false
    /**
     * Left uninitialized if "name" is missing; reading it then throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("name")
    lateinit var name:String
    @SerializedName("pid")
    var pid:Int=0
}

/*
 * Gson target for one page of VideoComment items plus a total count; list stays null when the key
 * is absent.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class VideoCommentPage {
    /**
     * Read from its own key, not computed from the list's size.
     */
    @SerializedName("total_discuss_num")
    var totalDiscussNum:Int=0
    @SerializedName("list")
    var list:List<VideoComment>?=null

}

/*
 * Gson holder for a single file name read from the file_name key.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class FileNameResult {
    @SerializedName("file_name")
    var fileName: String? = null
}

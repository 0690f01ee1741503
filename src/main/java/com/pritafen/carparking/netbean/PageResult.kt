/*
 * Gson-mapped paging envelope holding the total count, a next-page flag, the current page number
 * and that page's items; absent keys give 0, false or null.
 */
package com.pritafen.carparking.netbean

import com.google.gson.annotations.SerializedName

class PageResult {

    /**
     * 总条目数
     */
    @SerializedName("total")
    var total:Int=0
    /**
     * 是否有下一页
     */
    @SerializedName("isHasNextPage")
    var isHasNextPage:Boolean=false
    /**
     * 当前页码
     */
    @SerializedName("pageNum")
    var pageNum:Int=0
    /**
     * 当前页数据
     */
    @SerializedName("list")
    var list:List<PageItem>? = null
}

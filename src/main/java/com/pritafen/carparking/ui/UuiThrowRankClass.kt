package com.pritafen.carparking.ui

interface UuiThrowRankClass {

    interface V {
        // 视图回调
        fun buildRemote(title: String)

        fun joinOnHeight(position: Int)

        /**
         * This id is a String, while willResponseStream takes an Int id.
         */
        fun splitInstanceCell(id: String, type_pid: Int)

        /**
         * Entries may be null.
         */
        fun sortForSchemaSize(data: List<Any?>)

        fun willResponseStream(id: Int)

        fun countSample()
    }

    interface P {
        fun hasMore(): Boolean
        fun loadNextPage()
        fun countSample()
        fun isValidKeyword(keyword: String): Boolean
        fun setSortType(type: Int)
        fun selectRank(rankId: Int)
        fun clearFilter()
        fun refresh()
    }
}

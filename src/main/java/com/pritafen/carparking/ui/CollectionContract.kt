/*
 * Pairs the favourites screen (V) with its presenter (P). The view forwards taps to P, and P
 * answers through V's display callbacks.
 */
package com.pritafen.carparking.ui

interface CollectionContract {

    interface V {
        // 视图回调
        fun showSelectAllText(title: String)

        /**
         * A negative position asks for a full redraw. CollectionPresenter.toggleSelectAll passes
         * -1.
         */
        fun refreshItem(position: Int)

        /**
         * This id is a String, while showEditIcon takes an Int id.
         */
        fun openDetail(id: String, type_pid: Int)

        /**
         * Entries may be null.
         */
        fun showItems(data: List<Any?>)

        fun showEditIcon(id: Int)

        fun onDeleted()
    }

    interface P {
        fun isEditMode(): Boolean
        fun toggleEditMode()
        fun deleteSelected()
        /**
         * The key is String.valueOf of an entry's detail JSON, built the same way by the presenter
         * and the view holder.
         */
        fun isSelected(key: String): Boolean
        fun onItemClick(position: Int)
        fun toggleSelection(position: Int)
        fun toggleSelectAll()
        fun refresh()
    }
}

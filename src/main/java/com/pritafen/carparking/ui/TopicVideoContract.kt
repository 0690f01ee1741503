/*
 * Links the topic video list with its presenter. The presenter pushes lists and loading states to
 * V, and row taps go to P.onClick, then to V.onClick.
 */
package com.pritafen.carparking.ui

import com.pritafen.carparking.netbean.UuiPerformanceOne

interface TopicVideoContract {
    /**
     * V and P both declare onClick with the same item type.
     */
    interface V {
        fun showData(data: List<UuiPerformanceOne>)
        fun isLoading(isLoading: Boolean)
        fun resetNoMoreData()
        fun loadNoNet(loadNoNet: Boolean)
        fun onClick(data: UuiPerformanceOne)
    }

    interface P {
        fun onClick(data: UuiPerformanceOne)
    }
}

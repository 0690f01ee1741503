package com.pritafen.carparking.ui

import com.pritafen.carparking.netbean.UuiGroupExpire
import com.pritafen.carparking.netbean.UuiSpawnTask

interface UUSortAnimation {
    interface Presenter {
        fun loadData()
        fun refresh()
        fun setPosition(position: Int)
        fun sendFixed(netCineVideoId: Int)

        fun release()
        fun getCurrentPosition(): Int
        fun clearCache()
        fun onResume()

    }

    interface View2 {
        fun spawnDidTableVersion()
        /**
         * The data list may be null, so implementations must handle null rather than assume an
         * empty list.
         */
        fun raiseThread(position: Int, data: List<UuiGroupExpire>?)
        fun commitNullFromBacktracking(data: List<UuiSpawnTask>?)
        fun decodeTacticsProcess(isCollect:Boolean)
        fun sendFixed(netCineVideoId: Int)
        fun splitInstanceCell(id: Int?)
        fun checkNoneIteration(data:UuiSpawnTask)
    }
}

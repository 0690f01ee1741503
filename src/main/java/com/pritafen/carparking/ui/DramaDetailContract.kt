/*
 * Pairs a video detail page (View2) with its presenter. The presenter fetches recommendations,
 * reads episodes and collection state from its bean, and pushes them back through View2's show
 * methods.
 */
package com.pritafen.carparking.ui

import com.pritafen.carparking.netbean.ShortDramaEpisode
import com.pritafen.carparking.netbean.ShortDrama

interface DramaDetailContract {
    interface Presenter {
        fun loadData()
        fun refresh()
        fun setPosition(position: Int)
        /**
         * In DramaDetailPresenter this only forwards the id to View2.openVideo.
         */
        fun openVideo(netCineVideoId: Int)

        fun toggleCollection()
        fun getCurrentPosition(): Int
        fun showEpisodes()
        fun onResume()

    }

    interface View2 {
        fun hideLoading()
        /**
         * The data list may be null, so implementations must handle null rather than assume an
         * empty list.
         */
        fun showEpisodeDialog(position: Int, data: List<ShortDramaEpisode>?)
        fun showRecommendations(data: List<ShortDrama>?)
        fun showCollected(isCollect:Boolean)
        fun openVideo(netCineVideoId: Int)
        /**
         * Nullable here, though DramaDetailPresenter.setPosition always passes a plain int.
         */
        fun selectEpisode(position: Int?)
        fun showDrama(data:ShortDrama)
    }
}

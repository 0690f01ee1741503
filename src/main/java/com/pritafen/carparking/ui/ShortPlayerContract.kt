/*
 * Declares the two sides of the short-drama player screen: a Presenter that player pages call into
 * for user actions and data, and a View2 side that receives a drama with its recommendation list
 * to show, save or pick episodes from. Page holders reach every action through Presenter and read
 * the current drama back through getCurrentVideo.
 */
package com.pritafen.carparking.ui

import com.pritafen.carparking.netbean.ShortDrama

interface ShortPlayerContract {
    interface Presenter {
        fun toggleLike()
        fun loadDrama()
        fun loadRecommendations()
        fun saveWatchHistory()
        fun loadRecommendedDrama(id: Int)

        // 播放进度
        fun updateProgress(current: Int, total: Int, buffered: Int, isPlaying: Boolean)

        fun applyCollectState(state: Int)

        fun clearPreloadedVideo(clear: Boolean)

        fun openDramaDetail()

        /**
         * position is the page position the holder stored when it was bound.
         */
        fun watchAdForVip(position: Int)

        fun showSpeedDialog()

        fun shareVideo()

        // 切换选集按钮
        fun savePositionAndExit()
        fun showEpisodePicker()

        fun preloadOrSwitchVideo(apply: Boolean)

        fun toggleCollection()

        // 保存进度
        fun saveProgress(line: Int, position: Long)

        // 获取当前视频信息
        fun getCurrentVideo(): ShortDrama?

        fun watchAd()
    }

    /**
     * Several methods take the same pair of arguments: the drama and its list of recommended
     * dramas.
     */
    interface View2 {
        fun dismissLoadingPopup()

        fun watchAd()

        fun openDramaDetail(data: ShortDrama)

        fun watchAdForVip(netcineVarVideoPlayInfo: ShortDrama)

        fun saveWatchHistory(
            data: ShortDrama,
            recommendBean: List<ShortDrama>
        )

        fun showLoadedDrama(
            data: ShortDrama,
            netcineVarVideoPos: Int
        )

        fun shareVideo()
        fun showSpeedDialog()

        fun refreshCollectState(isCollect: Boolean)

        fun showEpisodePicker(
            data: ShortDrama,
            recommendBean: List<ShortDrama>
        )

        fun refreshLikeState(isLike: Boolean)

        fun savePositionAndExit(
            data: ShortDrama,
            recommendBean: List<ShortDrama>
        )
    }

}

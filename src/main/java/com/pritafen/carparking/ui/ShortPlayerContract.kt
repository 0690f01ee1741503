package com.pritafen.carparking.ui

import com.pritafen.carparking.netbean.ShortDrama

interface ShortPlayerContract {
    interface Presenter {
        // 播放控制
        fun prepareVideo()
        fun startPlayback()
        fun loadRecommendations()
        fun releasePlayer()
        fun seekTo(position: Int)

        // 播放进度
        fun updateProgress(current: Int, total: Int, buffered: Int, isPlaying: Boolean)

        // 倍速控制
        fun applyCollectState(state: Int)

        // 音量控制
        fun setMuted(muted: Boolean)

        // 屏幕方向
        fun openDramaDetail()

        //切换线路
        fun watchAdForVip(position: Int)

        fun showSpeedDialog()

        // 设置弹窗
        fun showSettingDialog()

        // 切换选集按钮
        fun playPreviousEpisode()
        fun showEpisodePicker()

        //设置锁屏
        fun setLocked(lock: Boolean)

        fun resetPlayer()

        // 保存进度
        fun saveProgress(line: Int, position: Long)

        // 获取当前视频信息
        fun getCurrentVideo(): ShortDrama?

        fun watchAd()
    }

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

        fun showSettingDialog()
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

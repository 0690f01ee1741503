/*
 * Drives a short-drama player screen: it fetches the drama named by videoId, a list of
 * recommendations for it and one preloaded next drama, keeps them in currentVideo, recommendList
 * and pendingVideo, and pushes results to the view. Collection and like calls change currentVideo
 * locally first and then send the request, whose answer is not applied back. Many methods read
 * currentVideo without a null check, so loadDrama must have succeeded first. Making another drama
 * current through loadRecommendedDrama or preloadOrSwitchVideo(true) clears recommendList, so
 * loadRecommendations has to run again before the next preload.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.db.WatchHistoryDao;
import com.pritafen.carparking.dbtable.WatchHistoryRecord;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.VideoCollectResult;
import com.pritafen.carparking.netbean.ShortDramaEpisode;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.util.RetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Keeps the playing video, a recommendation list filled by loadRecommendations, and one preloaded
 * pendingVideo from preloadOrSwitchVideo(false).
 */
public class ShortVideoPresenter implements ShortPlayerContract.Presenter {

    public int page = 1;
    public int videoId;
    public ShortDrama currentVideo;
    /**
     * Episode index to start from: -1 unless the bundle or a matching watch-history record sets
     * it; only loadDrama hands it to showLoadedDrama.
     */
    public int position = -1;
    /**
     * Filled by loadRecommendations and cleared whenever another drama becomes current; element 0
     * is the one preloaded and the one loaded for id -1.
     */
    public List<ShortDrama> recommendList = new ArrayList<>();
    public boolean flag = false;
    public int offset = 0;
    /**
     * Sent as type_pid with the stay-time and collection requests.
     */
    private static final int TYPE_PID = 99;
    public ShortPlayerContract.View2 view;
    /**
     * Next drama fetched ahead by preloadOrSwitchVideo(false); it is taken over by
     * preloadOrSwitchVideo(true) or by updateProgress at the last episode, and dropped by
     * clearPreloadedVideo(true) or an incomplete progress report.
     */
    public ShortDrama pendingVideo;

    public ShortVideoPresenter(ShortPlayerContract.View2 view, Bundle bundle) {
        this.view = view;
        if (bundle != null) {
            videoId = bundle.getInt("netcineVarVideoID");
            // A missing position key falls back to -1, while a missing id key gives 0.
            position = bundle.getInt("netcineVarVideoPos", -1);
        }
        // Watch history outranks the bundle: a record whose id equals videoId replaces position
        // with its stored episode, and with several matching records the last one in the list
        // wins.
        ArrayList<WatchHistoryRecord> recordList = WatchHistoryDao.getInstance().queryHistory();
        if (!recordList.isEmpty()) {
            for (WatchHistoryRecord record : recordList) {
                if (record.getId() == videoId) {
                    position = record.getEpisode();
                }
            }
        }
    }

    @Override
    public void loadDrama() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", videoId);
        // Errors are swallowed and a response that is not ok or has no result changes nothing, so
        // currentVideo stays as it was and the view is not told.
        ServerClient.getService().setShortInfo(map)
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<ShortDrama>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShortDrama> response) {
                        if (response.isOk() && response.getResult() != null) {
                            currentVideo = response.getResult();
                            if (view != null) {
                                // The start episode from the bundle or history reaches the view
                                // only through this call.
                                view.showLoadedDrama(currentVideo, position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Makes a recommended drama current; an empty recommendList returns before any request, even
     * when an explicit id is given.
     */
    @Override
    public void loadRecommendedDrama(int id) {
        if (ListUtils.isNullOrEmpty(recommendList)) {
            //没有推荐视频
            return;
        }

        Map<String, Object> map = new HashMap<>();
        //-1 播放第一个，否则播放推荐视频指定ID
        if (id == -1) {
            map.put("id", recommendList.get(0).getNjbTitleLanguageDisplayField());
        } else {
            map.put("id", id);
        }
        ServerClient.getService().setShortInfo(map)
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<ShortDrama>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<ShortDrama> response) {
                        if (response.isOk() && response.getResult() != null) {
                            currentVideo = response.getResult();
                            // videoId follows the new drama so that a later loadRecommendations
                            // asks for its recommendations.
                            videoId = currentVideo.getNjbTitleLanguageDisplayField();
                            // The old recommendations belong to the previous video. Until
                            // loadRecommendations refills the list, loadRecommendedDrama and preloading do nothing.
                            recommendList.clear();
                            if (view != null) {
                                // A recommended drama always starts from episode 0, not from the
                                // stored position.
                                view.showLoadedDrama(currentVideo, 0);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void loadRecommendations() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", videoId);
        // Only this request is retried through RetryHandler; the other requests here are sent once
        // and their errors are ignored.
        ServerClient.getService().getShortRecommend(map)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<ShortDrama>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortDrama>> response) {
                        if (response.isOk() && response.getResult() != null) {
                            // Results are appended, not replaced: two calls for the same video
                            // without a clear in between list every recommendation twice.
                            recommendList.addAll(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void toggleCollection() {
        if (view != null) {
            // currentVideo must already be loaded; before loadDrama succeeds this throws
            // NullPointerException.
            if (currentVideo.isCollection()) {
                removeFromCollection();
            } else {
                addToCollection();
            }
        }
    }

    @Override
    public ShortDrama getCurrentVideo() {
        return currentVideo;
    }

    @Override
    public void showEpisodePicker() {
        if (view != null) {
            view.showEpisodePicker(currentVideo, recommendList);
        }
    }

    @Override
    public void savePositionAndExit() {
        if (view != null) {
            view.savePositionAndExit(currentVideo, recommendList);
        }
    }

    @Override
    public void openDramaDetail() {
        if (view != null) {
            view.openDramaDetail(currentVideo);
        }
    }

    /**
     * The position parameter is the episode index being played and hides the field of the same
     * name.
     */
    @Override
    public void updateProgress(int position, int duration, int progress, boolean isComplete) {
        if (!ListUtils.isNullOrEmpty(currentVideo.getPointsEntry())) {
            // position must be a valid index into getPointsEntry(), or get throws
            // IndexOutOfBoundsException.
            ShortDramaEpisode episode = currentVideo.getPointsEntry().get(position);
            Map<String, Object> map = new HashMap<>();
            map.put("vod_id", currentVideo.getNjbTitleLanguageDisplayField());
            map.put("collection_id", episode.getNjbTitleLanguageDisplayField());
            map.put("total_time", duration);
            map.put("vod_time", progress);
            // view_time is always sent as 0, while total_time and vod_time carry the duration and
            // progress arguments unchanged.
            map.put("view_time", 0);
            map.put("type_pid", TYPE_PID);
            ServerClient.getService().requestHomeVideoDetailStayTime(map)
                    .compose(RequestTransformers::schedulersTransformer)
                    .compose(RequestTransformers::exceptionTransformer)
                    .subscribe(new SingleObserver<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
        // An incomplete report drops any preloaded drama, so the switch below can only happen when
        // isComplete is true.
        if (!isComplete) {
            pendingVideo = null;
        }
        // Example: with 12 episodes, a completed report for position 11 while pendingVideo is set
        // makes pendingVideo current; unlike preloadOrSwitchVideo(true), videoId and recommendList
        // stay as they were and the view is not told.
        if (pendingVideo != null && currentVideo.getPointsEntry() != null && position == currentVideo.getPointsEntry().size() - 1) {
            currentVideo = pendingVideo;
            pendingVideo = null;
        }
    }

    @Override
    public void watchAd() {
        if (view != null) {
            view.watchAd();
        }
    }

    @Override
    public void applyCollectState(int state) {
        // The count moves by one toward the new state, e.g. 10 becomes 11 when the new state reads
        // as collected. The detail page also posts the state it shows when it opens: a state the
        // video already has moves nothing.
        if (currentVideo.isCollection() == (state == 1)) return;
        currentVideo.setCollectState(state);
        if (currentVideo.isCollection()) {
            currentVideo.setCollectNum(currentVideo.getCollectNum() + 1);
        } else {
            currentVideo.setCollectNum(currentVideo.getCollectNum() - 1);
        }
    }

    @Override
    public void clearPreloadedVideo(boolean clear) {
        // With false nothing happens, and a pending drama stays for the next switch.
        if (clear) {
            pendingVideo = null;
        }
    }

    @Override
    public void saveProgress(int index, long time) {
        // Does nothing when the drama has no episodes; otherwise index must be in range for
        // getPointsEntry().
        if (!ListUtils.isNullOrEmpty(currentVideo.getPointsEntry())) {
            ShortDramaEpisode episode = currentVideo.getPointsEntry().get(index);

            Map<String, Object> map = new HashMap<>();
            map.put("id", currentVideo.getNjbTitleLanguageDisplayField());
            map.put("collection_id", episode.getNjbTitleLanguageDisplayField());
            map.put("collection", episode.getPtzEncodingFail());
            map.put("video_url", episode.getVideoUrl());
            map.put("time", time);
            // The answer and any error of reportStartPlay are ignored, so a failed report is not
            // retried.
            ServerClient.getService().reportStartPlay(map)
                    .compose(RequestTransformers::schedulersTransformer)
                    .compose(RequestTransformers::exceptionTransformer)
                    .subscribe(new SingleObserver<BaseResponse<String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    /**
     * With true it makes the preloaded drama current and clears recommendList, doing nothing when
     * nothing was preloaded; with false it fetches the first recommendation into pendingVideo.
     */
    @Override
    public void preloadOrSwitchVideo(boolean apply) {
        if (apply) {
            //切换到预加载的视频
            if (pendingVideo != null) {
                currentVideo = pendingVideo;
                videoId = pendingVideo.getNjbTitleLanguageDisplayField();
                pendingVideo = null;
                recommendList.clear();
                if (view != null) {
                    view.showLoadedDrama(currentVideo, 0);
                }
            }
        } else {
            //预加载第一个推荐视频
            if (pendingVideo != null) {
                // Only one drama is preloaded at a time; a second call keeps the first result
                // instead of fetching again.
                return;
            }
            if (ListUtils.isNullOrEmpty(recommendList)) {
                return;
            }

            Map<String, Object> map = new HashMap<>();
            // The preload always takes the first recommendation, the same one
            // loadRecommendedDrama(-1) would load.
            map.put("id", recommendList.get(0).getNjbTitleLanguageDisplayField());
            ServerClient.getService().setShortInfo(map)
                    .compose(RequestTransformers::schedulersTransformer)
                    .compose(RequestTransformers::exceptionTransformer)
                    .subscribe(new SingleObserver<BaseResponse<ShortDrama>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(BaseResponse<ShortDrama> response) {
                            if (response.isOk() && response.getResult() != null) {
                                // The fetch is asynchronous, so a switch requested before this
                                // arrives finds pendingVideo null and does nothing.
                                pendingVideo = response.getResult();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }

    }

    @Override
    public void toggleLike() {
        // The count reads isLike() before the state changes: a like adds one, an unlike takes one off.
        currentVideo.setLikeNum(currentVideo.isLike() ? currentVideo.getLikeNum() - 1 : currentVideo.getLikeNum() + 1);
        currentVideo.setLikeState(currentVideo.isLike() ? 2 : 1);
        if (view != null) {
            // The view receives the negation of isLike() as read after the state change.
            view.refreshLikeState(!currentVideo.isLike());
        }

        Map<String, Object> map = new HashMap<>();
        map.put("id", currentVideo.getNjbTitleLanguageDisplayField());
        // type is read after the change: 1 when isLike() is now true, 2 when it is false; the
        // server answer does not touch the local count or state.
        map.put("type", currentVideo.isLike() ? 1 : 2);
        ServerClient.getService().setShortLike(map)
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.isOk()) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    public void saveWatchHistory() {
        if (view != null) {
            view.saveWatchHistory(currentVideo, recommendList);
        }
    }

    @Override
    public void watchAdForVip(int index) {
        if (view != null) {
            view.watchAdForVip(currentVideo);
        }
    }

    @Override
    public void shareVideo() {
        if (view != null) {
            view.shareVideo();
        }
    }

    @Override
    public void showSpeedDialog() {
        if (view != null) {
            view.showSpeedDialog();
        }
    }

    /**
     * The state flips exactly as in removeFromCollection; only the count direction and endpoint
     * differ. toggleCollection picks between them by current state.
     */
    public void addToCollection() {
        //添加收藏
        currentVideo.setCollectState(currentVideo.isCollection() ? 2 : 1);
        // The count rises by one whatever the earlier state was, e.g. 10 becomes 11.
        currentVideo.setCollectNum(currentVideo.getCollectNum() + 1);
        if (view != null) {
            view.refreshCollectState(!currentVideo.isCollection());
        }

        Map<String, Object> map = new HashMap<>();
        map.put("vod_id", currentVideo.getNjbTitleLanguageDisplayField());
        map.put("type_pid", TYPE_PID);
        map.put("type_id", 0);
        // Only a failure shows the toast and dismisses the loading popup; neither a success nor a
        // failure undoes the local state and count set above.
        ServerClient.getService().requestHomeVideoDetailCollection(map)
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<VideoCollectResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<VideoCollectResult> response) {
                        if (response.isOk()) {
                            response.getResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                        if (view != null) {
                            view.dismissLoadingPopup();
                        }
                    }
                });
    }

    /**
     * Mirror of addToCollection with the count dropping by one, e.g. 10 becomes 9, and the request
     * going to requestDelCollectionVideo.
     */
    public void removeFromCollection() {
        //取消收藏
        currentVideo.setCollectState(currentVideo.isCollection() ? 2 : 1);
        currentVideo.setCollectNum(currentVideo.getCollectNum() - 1);
        if (view != null) {
            view.refreshCollectState(!currentVideo.isCollection());
        }

        Map<String, Object> map = new HashMap<>();
        map.put("vod_id", currentVideo.getNjbTitleLanguageDisplayField());
        map.put("type_pid", TYPE_PID);
        map.put("type_id", 0);
        // On failure the toast and popup dismissal match addToCollection, and the local change is
        // kept.
        ServerClient.getService().requestDelCollectionVideo(map)
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        if (response.isOk()) {
                            response.getResult();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                        if (view != null) {
                            view.dismissLoadingPopup();
                        }
                    }
                });
    }

}

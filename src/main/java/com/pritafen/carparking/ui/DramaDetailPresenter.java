/*
 * Backs one short drama page. The constructor restores the position and the ShortDrama bean from
 * the bundle, and every later method reads that bean. refresh fetches recommendations by the
 * bean's id, and showEpisodes and onResume push bean data to the view. toggleCollection picks the
 * add or the delete request from the bean's collect state. Both requests show the flipped state to
 * the view and then write a new state into the bean, which decides the next toggle. Replies pass
 * through RxJava SingleObservers, and failures only show a toast.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.VideoCollectResult;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.util.GsonParser;
import com.pritafen.carparking.util.RetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Des;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Presenter for one video page. It keeps the page position and the video bean restored from the
 * bundle, and passes results to the view only while view is non-null.
 */
public class DramaDetailPresenter implements DramaDetailContract.Presenter {
    public int selectedIndex = 1;
    public boolean loading = false;
    /**
     * Read from netcineVarVideoPos; Bundle.getInt gives 0 when the key is absent.
     */
    public int videoPos;
    public ShortDrama videoBean;
    public int count = 0;
    public List items = new ArrayList<>();
    /**
     * Holds the recommendation list from refresh and is refilled in place, so the view receives
     * the same list object each time.
     */
    public List<ShortDrama> collectionItems = new ArrayList<>();


    /**
     * May be null; each call into it is guarded.
     */
    public DramaDetailContract.View2 view;

    public DramaDetailPresenter(DramaDetailContract.View2 view, Bundle bundle) {
        this.view = view;
        // The bean arrives as an encoded JSON string and goes through Des.a before parsing. If
        // there is no bundle, or the string fails StringUtils.c, videoBean stays null. refresh,
        // toggleCollection, onResume and showEpisodes read it without a check, so callers must supply it.
        if (bundle != null) {
            videoPos = bundle.getInt("netcineVarVideoPos");
            String videoBundle = bundle.getString("netcineVarVideoBean");
            if (!StringUtils.c(videoBundle)) {
                videoBean = (ShortDrama) GsonParser.fromJson(Des.a(videoBundle), ShortDrama.class);
            }
        }
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setPosition(int position) {
        // Only a change of position is forwarded. Choosing the current position does nothing.
        if (videoPos != position) {
            if (view != null) {
                // Only the view is told; videoPos keeps its bundle value, so getCurrentPosition
                // still returns it.
                view.selectEpisode(position);
            }
        }
    }

    @Override
    public void refresh() {
        // The recommendation list is looked up by this video's id. The stored list is replaced
        // only on an ok, non-empty result, so an empty reply keeps the previous items on screen.
        Map<String, Object>map=new HashMap<>();
        map.put("id",videoBean.getNjbTitleLanguageDisplayField());
        // Unlike the two collection requests, this one goes through retryWhen with RetryHandler.
        ServerClient.getService().getShortInfoRecommendList(map).retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<ShortDrama>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ShortDrama>> response) {
                        if (response.isOk() && !ListUtils.isNullOrEmpty(response.getResult())) {
                            collectionItems.clear();
                            collectionItems.addAll(response.getResult());
                            if (view != null) {
                                view.showRecommendations(collectionItems);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows the str_login_fail toast and leaves collectionItems as
                        // it was.
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                    }
                });
    }

    @Override
    public void toggleCollection() {
        // Toggles the collection state: a collected video sends the delete request, any other
        // sends the add request. Nothing is sent while view is null.
        if (view != null) {
            if (videoBean.isCollection()) {
                requestDelCollection();
            } else {
                requestCollection();
            }

        }
    }

    @Override
    public void onResume() {
        if (view != null) {
            // showDrama comes before showCollected, so the collection state is applied after the
            // bean's data.
            view.showDrama(videoBean);
            // Each resume pushes the bean and its current collection state back to the view.
            view.showCollected(videoBean.isCollection());
        }

    }

    @Override
    public int getCurrentPosition() {
        return videoPos;
    }

    @Override
    public void showEpisodes() {
        // showEpisodeDialog is called only when the points entry is neither null nor empty.
        if (!ListUtils.isNullOrEmpty(videoBean.getPointsEntry())) {
            if (view != null) {
                // Sends videoPos together with the bean's points entry list.
                view.showEpisodeDialog(videoPos, videoBean.getPointsEntry());
            }
        }
    }

    public void requestCollection() {
        Map<String, Object> map = new HashMap<>();
        // The video is identified by the bean's title field, the same value refresh sends as id.
        map.put("vod_id", videoBean.getNjbTitleLanguageDisplayField());
        // type_pid 99 and type_id 0 are fixed values, and requestDelCollection sends the same
        // pair.
        map.put("type_pid", 99);
        map.put("type_id", 0);
        ServerClient.getService().requestHomeVideoDetailCollection(map).compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer).subscribe(new SingleObserver<BaseResponse<VideoCollectResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BaseResponse<VideoCollectResult> response) {
                if (response.isOk() && response.getResult() != null) {
                    if (view != null) {
                        // The view gets the negated state before the bean is updated, so the
                        // negation uses the value from before this request.
                        view.showCollected(!videoBean.isCollection());
                        view.hideLoading();
                    }
                    // The bean receives 2 if it reported collected before this call, otherwise 1.
                    videoBean.setCollectState(videoBean.isCollection() ? 2 : 1);
                }
            }

            // The bean is left unchanged on failure, but hideLoading still runs, so the
            // view gets the same closing call on success and on error.
            @Override
            public void onError(Throwable e) {
                ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                if (view != null) {
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * Same parameters and success handling as requestCollection, sent to the delete endpoint
     * instead.
     */
    public void requestDelCollection() {
        Map<String, Object> map = new HashMap<>();
        map.put("vod_id", videoBean.getNjbTitleLanguageDisplayField());
        map.put("type_pid", 99);
        map.put("type_id", 0);
        ServerClient.getService().requestDelCollectionVideo(map).compose(RequestTransformers::schedulersTransformer).compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {
                        // A reply that is ok but has a null result string changes nothing and
                        // leaves the loading state as it was.
                        if (response.isOk() && response.getResult() != null) {
                            if (view != null) {
                                view.showCollected(!videoBean.isCollection());
                                view.hideLoading();
                            }
                            // For example, on the delete path isCollection was true, so the view
                            // is shown false and the state is set to 2.
                            videoBean.setCollectState(videoBean.isCollection() ? 2 : 1);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the bean and the collected display stay as they were.
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                        if (view != null) {
                            view.hideLoading();
                        }
                    }
                });
    }


    @Override
    public void openVideo(int videoId) {
        if (view != null) {
            // The id is forwarded as given; the bean is not consulted.
            view.openVideo(videoId);
        }
    }
}

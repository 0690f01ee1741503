/*
 * Main-screen request hub. Each public method builds one request on the ServerRepository, runs it
 * through RequestTransformers.transformRequest and then transformResponse, and routes the answer
 * to a SingleLiveEvent, to PreferenceStore or to UuiProviderStatement. Every subscription goes to
 * addSubscribe, either directly in the anonymous observers or, for the three separate observer
 * classes, through trackVersion and trackRemove; those classes need model set before subscribe.
 * Failures in loadVideoDetail and openInstall2 set the copy code to 1, loadRecommend posts null,
 * and the other requests ignore errors.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.util.CopyCodeDetailHook;
import com.pritafen.carparking.util.PreferenceStore;
import com.pritafen.carparking.util.RetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Fetches recommendations, video detail and install-channel data. Results reach observers as
 * SingleLiveEvents, so each value is delivered once.
 */
public class MainRequestViewModel extends BaseViewModel<ServerRepository> {

    /**
     * Bound click command; its only effect is clickEvent.call() via fireClickEvent.
     */
    public BindingCommand clickCommand;

    /**
     * Raw ObservableField starting false; no method here sets it, so any loading indicator depends
     * on callers.
     */
    public ObservableField loading = new ObservableField(false);
    /**
     * These are raw SingleLiveEvents, so their values are typed only by convention: detailEvent
     * carries a UuiPerformanceOne, and recommendEvent carries a List<ShortDrama> or null.
     * Observers must cast.
     */
    public SingleLiveEvent detailEvent = new SingleLiveEvent();
    public SingleLiveEvent versionEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    public SingleLiveEvent clickEvent = new SingleLiveEvent();
    public SingleLiveEvent recommendEvent = new SingleLiveEvent();


    public MainRequestViewModel(Application application, ServerRepository model) {
        super(application, model);
        clickCommand = new BindingCommand(new BindingAction() {
            @Override
            public void call() {
                fireClickEvent();
            }
        });
    }

    // Lets the response observers outside this class register their subscriptions
    public static void trackVersion(MainRequestViewModel model, Disposable disposable) {
        // Static rather than instance methods, but each only calls addSubscribe on the given
        // model.
        model.addSubscribe(disposable);
    }

    /**
     * Same as trackVersion. The disposable is added to this view model's subscriptions so it is
     * disposed together with them.
     */
    public static void trackRemove(MainRequestViewModel model, Disposable disposable) {
        model.addSubscribe(disposable);
    }

    private void fireClickEvent() {
        // Fires with no value; observers only learn that a click happened.
        clickEvent.call();
    }

    //首页推荐
    public void loadRecommend() {
        // Errors first go through RetryHandler's retry handling. onError only sees the
        // failures it stops retrying.
        model.indexRecommend()
                .compose(RequestTransformers::transformRequest)
                .compose(RequestTransformers::transformResponse)
                .retryWhen(new RetryHandler())
                .subscribe(new SingleObserver<BaseResponse<List<ShortDrama>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the disposable lets the view model dispose this request
                        // along with its other subscriptions.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortDrama>> response) {
                        if (response.isOk()) {
                            // A null list and an empty list both post null, as onError does, so
                            // observers handle one "no data" case. A response that is not ok posts
                            // nothing.
                            if (response.getResult() == null || response.getResult().isEmpty()) {

                                // Because of this setValue(null) and the one in onError, observers
                                // must null-check before using the list.
                                recommendEvent.setValue(null);
                            } else {
                                recommendEvent.setValue(response.getResult());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        recommendEvent.setValue(null);
                    }
                });
    }

    //获取openinstall
    public void openInstall2(String code, String key) {
        // The success result is ignored. Only a failed request changes state, by setting the copy
        // code to 1.
        Map<String, String> _cotent = new HashMap<>();
        // Example: openInstall2("abc", "k1") sends {channelCode=abc, data=k1}.
        _cotent.put("channelCode", code);
        _cotent.put("data", key);
        model.openInstall(_cotent)
                .compose(RequestTransformers::transformRequest)
                .compose(RequestTransformers::transformResponse)
                .subscribe(new SingleObserver<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<String> response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same fallback as the loadVideoDetail failures: copy code 1 in
                        // PreferenceStore.
                        PreferenceStore.setCopyCode(1);
                    }
                });
    }


    //请求视频详情信息
    public void loadVideoDetail(String id, String time_key, String time_sign) {
        // The id, time value and signature go out under the keys vod_id, cur_time and sign.
        Map<String, String> _cotent = new HashMap<>();
        // A null argument is put into the map as is; HashMap accepts null values.
        _cotent.put("vod_id", id);
        _cotent.put("cur_time", time_key);
        _cotent.put("sign", time_sign);


        // There is no retryWhen here, unlike loadRecommend, so a first failure goes straight to
        // onError.
        model.getHomeVideoDetailListNew(_cotent)
                .compose(RequestTransformers::transformRequest)
                .compose(RequestTransformers::transformResponse)
                .subscribe(new SingleObserver<BaseResponse<UuiPerformanceOne>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<UuiPerformanceOne> response) {
                        // detailEvent fires only for an ok response with a result, after
                        // CopyCodeDetailHook.onDetailLoaded(). Every other outcome sets the copy code to
                        // 1 instead.
                        if (response.isOk()) {
                            if (response.getResult() != null) {
                                // Runs before detailEvent is set, so anything it changes is
                                // already in place when observers react.
                                CopyCodeDetailHook.onDetailLoaded();
                                detailEvent.setValue(response.getResult());
                            }else {
                                PreferenceStore.setCopyCode(1);
                            }
                        } else {
                            PreferenceStore.setCopyCode(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or transformer failures get the same copy-code fallback as a bad
                        // response.
                        PreferenceStore.setCopyCode(1);
                    }
                });
    }

    //检查版本更新: the answer reaches versionEvent (for the update dialog)
    public void checkVersion() {
        // A fresh observer per call, so overlapping checks do not share state.
        MainRequestVersionObserver observer = new MainRequestVersionObserver();
        observer.model = this;
        model.getVersion()
                .compose(RequestTransformers::transformRequest)
                .compose(RequestTransformers::transformResponse)
                .subscribe(observer);
    }

    //公共配置: stored, then refreshEvent
    public void loadPublicSysconf() {
        // Like checkVersion: a new observer bound to this view model, and no retry on failure.
        MainRequestConfigObserver observer = new MainRequestConfigObserver();
        observer.model = this;
        model.getPublicSysconf()
                .compose(RequestTransformers::transformRequest)
                .compose(RequestTransformers::transformResponse)
                .subscribe(observer);
    }

    //删除: code is the kind of data removed; 12 shows the server's message
    public void removeData(int code, String id) {
        MainRequestRemoveObserver observer = new MainRequestRemoveObserver();
        observer.model = this;
        // code is stored on the observer as well as sent, so onSuccess can tell which kind of
        // removal answered.
        observer.code = code;
        Map<String, Object> params = new HashMap<>();
        // params is Map<String, Object>, so code goes in as a boxed Integer while id stays a
        // String.
        params.put("type", code);
        params.put("id", id);
        // No retryWhen, so one failure reaches the observer's empty onError.
        model.removeData(params)
                .compose(RequestTransformers::transformRequest)
                .compose(RequestTransformers::transformResponse)
                .subscribe(observer);
    }
}

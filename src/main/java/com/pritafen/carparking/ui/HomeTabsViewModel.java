/*
 * Fetches the tab list through the repository, with retries and the scheduler and exception
 * transformers. It then posts either the list or null to tabListData, which the fragment observes.
 * The subscription is registered with the view model, so clearing the view model ends a request
 * that is still running.
 */
package com.pritafen.carparking.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.netbean.VideoChannelTab;
import com.pritafen.carparking.util.RetryHandler;

import java.util.List;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * View model of the short-drama home tabs: loadTabs() asks the server for the tab list; tabListData gets
 * it, or null when the request failed.
 */
public class HomeTabsViewModel extends BaseViewModel<ServerRepository> {
    /**
     * As LiveData, it keeps the latest value, so an observer registered after a load receives that
     * value at once.
     */
    public MutableLiveData<List<VideoChannelTab>> tabListData = new MutableLiveData<>();

    public HomeTabsViewModel(Application application, ServerRepository achieveContext) {
        super(application, achieveContext);
    }

    public void loadTabs() {
        model.getShortTabList()
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<VideoChannelTab>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is registered as soon as the subscription starts, so
                        // clearing the view model cancels a request that is still in flight.
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<VideoChannelTab>> response) {
                        // A response that is not ok posts null, the same as an error, so the
                        // fragment shows its empty state in both cases.
                        tabListData.setValue(response.isOk() ? response.getResult() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached once retrying stops. The failure itself is dropped, and only the
                        // null value signals it.
                        tabListData.setValue(null);
                    }
                });
    }
}

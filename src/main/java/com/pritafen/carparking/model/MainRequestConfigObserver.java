/*
 * SingleObserver for the public config request from MainRequestViewModel.loadPublicSysconf. On an
 * ok response with a result it stores the config string in PreferenceStore and then fires
 * refreshEvent. Anything else, including errors, changes nothing.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.util.PreferenceStore;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * onSubscribe hands the subscription to the model, so it is disposed with it.
 */
class MainRequestConfigObserver implements SingleObserver<BaseResponse<String>>{

    public MainRequestViewModel model;
    @Override
    public void onSubscribe(Disposable d) {
        // trackVersion is used here; it adds the disposable to model exactly as trackRemove does.
        model.trackVersion(model, d);
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if (response.isOk()){
            if (response.getResult()!=null){
                // The config string is stored before refreshEvent fires, so listeners read the new
                // value.
                PreferenceStore.setPublicSysconfString(response.getResult());
                model.refreshEvent.call();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}

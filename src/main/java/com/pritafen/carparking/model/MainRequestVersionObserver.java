/*
 * Handles the update-check answer for MainRequestViewModel.checkVersion: the subscription is
 * registered with the model, and an ok response's UpdateData is posted on versionEvent.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.UpdateResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * model must be assigned before subscribing, because onSubscribe uses it. Errors are dropped
 * without notice.
 */
class MainRequestVersionObserver implements  SingleObserver<BaseResponse<UpdateResponse.UpdateData>>{

    public MainRequestViewModel model;

    @Override
    public void onSubscribe(Disposable d) {
        // Registering through trackVersion ties the request's lifetime to the view model's
        // subscriptions.
        model.trackVersion(model,d);
    }

    @Override
    public void onSuccess(BaseResponse<UpdateResponse.UpdateData> response) {
        if (response.isOk()) {
            // Only a non-null result from an ok response reaches versionEvent.
            if (response.getResult()!=null){
                model.versionEvent.setValue(response.getResult());
            }
        }

    }

    @Override
    public void onError(Throwable e) {

    }
}

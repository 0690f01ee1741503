/*
 * Handles the answer to MainRequestViewModel.removeData. Only an ok response has any effect: it
 * calls UuiProviderStatement.notifyChanged and, for code 12 with a result, also shows the server's
 * message.
 */
package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.RemoveDataResult;
import com.pritafen.carparking.util.UuiProviderStatement;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * model and code must be set before subscribing. Errors are dropped.
 */
class MainRequestRemoveObserver implements SingleObserver<BaseResponse<RemoveDataResult>> {
    public MainRequestViewModel model;
    /**
     * The type value that removeData also sent as the "type" parameter; only 12 changes behavior
     * here.
     */
    public int code;

    @Override
    public void onSubscribe(Disposable d) {
        model.trackRemove(model,d);

    }

    @Override
    public void onSuccess(BaseResponse<RemoveDataResult> baseResult) {
        // A response that is not ok neither toasts nor notifies.
        if(baseResult.isOk()) {
            // Code 12 also shows the server's message as a toast. Every ok response notifies
            // UuiProviderStatement.
            if (code == 12 && baseResult.getResult() != null) {
                ToastUtils.i(baseResult.getResult().getMsg());
            }
            UuiProviderStatement.notifyChanged();

        }
    }

    @Override
    public void onError(Throwable e) {

    }



}

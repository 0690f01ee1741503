package com.pritafen.carparking.ui;

import com.pritafen.carparking.R;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Shows the success text when the response is ok; a response that is not ok and an error signal
 * show the failure text.
 */
public class ToastResultObserver implements SingleObserver<BaseResponse<String>> {
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        ToastUtils.i(VCUtils.b().getResources().getString(response.isOk() ? R.string.str_success : R.string.str_fail));
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_fail));
    }
}

/*
 * Fetches the user's invite info on each loadInviteInfo call and passes it to the screen through
 * inviteInfoEvent. The share button only raises showShareEvent and leaves the actual sharing to
 * the screen. Both events are single-shot, so each value reaches the observer once.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.netbean.InviteInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The invite screen (ui/ShareInviteActivity): the user's invite info from the server, and the
 * share button's tap.
 */
public class ShareInviteViewModel extends BaseViewModel<ServerRepository> {
    public SingleLiveEvent<InviteInfo> inviteInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showShareEvent = new SingleLiveEvent<>();
    public BindingCommand shareCommand = new BindingCommand(() -> showShareEvent.call());

    public ShareInviteViewModel(Application application, ServerRepository model) {
        super(application, model);
    }

    /**
     * The screen has to call this; the constructor does not start the request. The subscription is
     * registered with the base view model through addSubscribe.
     */
    public void loadInviteInfo() {
        model.getInviteInfo()
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<InviteInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse<InviteInfo> response) {
                        // A response that is not ok, or has no result, is dropped silently, with
                        // no event and no toast, unlike a thrown error.
                        if (response.isOk() && response.getResult() != null) {
                            inviteInfoEvent.setValue(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure that reaches here ends in the generic failure toast. The
                        // screen keeps whatever it already shows.
                        ToastUtils.i(getApplication().getString(R.string.str_fail));
                    }
                });
    }
}

/*
 * Loads a channel's sections by id and passes a tapped item's id back to the view. onPageFailed
 * builds a one-key request map and calls the getShortChannelInfo service. It lets RetryHandler
 * decide on resubscription and applies the scheduler and exception transformers. It hands the
 * section list to the view only when the response is ok and a view is still set. onPageSelected
 * forwards an id to the view, getFragment asks the view for its fragment, and the view field is
 * the only state these calls share.
 */
package com.pritafen.carparking.ui;

import androidx.fragment.app.Fragment;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.netbean.ShortChannelSection;
import com.pritafen.carparking.util.RetryHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Presenter of a channel page: loads the channel's sections (top list, class tabs) and hands a
 * tapped drama's id back to the view.
 */
public class ChannelPagePresenter implements ChannelPageContract.P {
    public ChannelPageContract.V view;

    public ChannelPagePresenter(ChannelPageContract.V view) {
        this.view = view;
    }

    @Override
    public void onPageFailed(int id) {
        Map<String, Object> params = new HashMap<>();
        // The id is boxed and sent under the key "id". It is the only request parameter.
        params.put("id", id);
        ServerClient.getService().getShortChannelInfo(params)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<ShortChannelSection>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortChannelSection>> response) {
                        // A response that is not ok ends here with no toast and no view call, so
                        // the view sees nothing for it.
                        if (response.isOk() && view != null) {
                            view.onItemsLoaded(response.getResult());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                    }
                });
    }

    @Override
    public void onPageSelected(int id) {
        if (view != null) {
            view.onItemSelected(id);
        }
    }

    @Override
    public Fragment getFragment() {
        return view.getFragment();
    }
}

/*
 * Loads a topic's short dramas page by page from the server and pushes the results to the view.
 * loadTopic resets to page one and replaces the list, while loadMore advances the page and
 * appends. Both build a request with the topic id, page number and a page size of 20. The items
 * list is handed to the view through showItems, so an append only needs to report the inserted
 * range. When a request fails or is rejected, the page number is stepped back so the next loadMore
 * asks for the same page again.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.libutils.ListUtils;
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

public class ShortTopicPresenter implements ShortTopicContract.Presenter {

    /**
     * One-based page number sent as pn; raised before a load-more request and lowered again if
     * that request fails.
     */
    public int pageNumber = 1;
    public int topicId;
    public ShortTopicContract.ViewContract view;
    /**
     * The list handed to the view's adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps the same reference.
     */
    public List<ShortDrama> items = new ArrayList<>();

    public ShortTopicPresenter(ShortTopicContract.ViewContract view) {
        this.view = view;
    }

    @Override
    public void openDrama(int position) {
        // Nothing is opened while the list is null or empty.
        if (ListUtils.isNullOrEmpty(items)) {
            return;
        }
        if (view != null) {
            view.openVideo(items.get(position).getNjbTitleLanguageDisplayField());
        }
    }

    @Override
    public void loadTopic(int id) {
        topicId = id;
        pageNumber = 1;
        requestTopicList(false);
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; onSuccess and onError undo this on failure,
        // e.g. page 3 failing drops back to 2.
        pageNumber +=1;
        requestTopicList(true);
    }

    // append == true appends the loaded page, false replaces the whole list
    public final void requestTopicList(final boolean append) {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("pn", pageNumber);
        // Fixed page size, so each successful load-more normally adds up to 20 rows.
        params.put("psize", 20);
        ServerClient.getService().getShortTopicInfoList(params)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::applyErrorHandling)
                .subscribe(new SingleObserver<BaseResponse<List<ShortDrama>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortDrama>> response) {
                        // The indicator is stopped first so it ends whether the response is used
                        // or rejected.
                        if (view != null) {
                            view.finishLoading(append);
                        }
                        if (response == null) {
                            if (view != null) {
                                view.setEmptyState(true);
                            }
                            // Rolls back the page a failed load-more advanced; page 1 is left as
                            // is, since a reload has already set it.
                            if (pageNumber != 1 ) {
                                pageNumber -= 1;
                            }
                            return;
                        }
                        if (!response.isOk()) {
                            if (view != null) {
                                view.setEmptyState(true);
                            }
                            if (pageNumber != 1 ) {
                                pageNumber -= 1;
                            }
                            return;
                        }

                        view.setEmptyState(false);
                        // No result list counts as an empty page.
                        if (response.getResult() == null) response.setResult(new ArrayList<>());
                        // A reload replaces the contents in place and redraws the whole list.
                        if (!append) {
                            items.clear();
                            items.addAll(response.getResult());
                            view.showItems(items);
                            return;
                        }

                        // The size is read before appending so the view gets the inserted range,
                        // e.g. 40 held plus 20 loaded gives showInserted(40, 20).
                        int start = items.size();
                        int count = response.getResult().size();
                        items.addAll(response.getResult());
                        if (view != null) {
                            view.showInserted(start, count);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shows a string resource as a toast for any request error, then rolls the
                        // page back and stops the indicator, as a rejected response does.
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                        if (pageNumber != 1 ) {
                            pageNumber -= 1;
                        }
                        view.finishLoading(append);
                        view.setEmptyState(true);
                    }
                });
    }

}

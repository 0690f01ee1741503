/*
 * Pages a topic's dramas from the server and feeds them to the view. loadFirstPage and
 * loadNextPage set topicId and pageNumber and share one load method. Its more flag decides whether
 * rows replace or extend the items list. The view's adapter displays that same list, so it is
 * changed in place and the view is told which rows to redraw. A failed or empty load-more rolls
 * pageNumber back, so the next attempt repeats the same page.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.util.RetryHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Presenter of one ranking tab: loads the topic's dramas 20 per page (page 1 replaces the rows, the
 * next pages append) and opens the tapped one.
 */
public class RankListPresenter implements RankListContract.Presenter {
    public RankListContract.View2 view;
    public List<ShortDrama> items = new ArrayList<>();
    public int topicId;
    /**
     * One-based; holds the last page requested.
     */
    public int pageNumber = 1;

    public RankListPresenter(RankListContract.View2 view) {
        this.view = view;
    }

    @Override
    public void onVideoSelected(int index) {
        // The bounds check drops stale indexes and the -1 a detached row reports.
        if (view != null && index >= 0 && index < items.size()) {
            view.openVideo(items.get(index).getNjbTitleLanguageDisplayField());
        }
    }

    @Override
    public void loadFirstPage(int topicId) {
        this.topicId = topicId;
        pageNumber = 1;
        load(false);
    }

    @Override
    public void loadNextPage() {
        // Advanced before the request, and onSuccess and onError undo it when the page brings
        // nothing. For example, after pages 1 and 2 this asks for page 3, and an empty answer sets
        // it back to 2.
        pageNumber += 1;
        load(true);
    }

    private void load(final boolean more) {
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", topicId);
        params.put("pn", pageNumber);
        // Fixed page size of 20 rows.
        params.put("psize", 20);
        ServerClient.getService().getShortTopicInfoList(params)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<ShortDrama>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortDrama>> response) {
                        // Stops the spinner first, so it ends on every success path, even an empty
                        // page.
                        view.setLoading(more);
                        // A non-ok response counts as an empty page.
                        List<ShortDrama> page = response.isOk() ? response.getResult() : null;
                        if (page == null || page.isEmpty()) {
                            // Nothing on this page: the next load-more asks for it again.
                            if (more) pageNumber -= 1;
                            return;
                        }
                        if (!more) {
                            // Clears and refills the list rather than replacing it, because the
                            // adapter holds this same object.
                            items.clear();
                            items.addAll(page);
                            view.showVideos(items);
                            return;
                        }
                        // Counts the rows before the append: with 20 rows and a page of 20, the
                        // view gets showInsertedRange(20, 20).
                        int start = items.size();
                        items.addAll(page);
                        view.showInsertedRange(start, page.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.setLoading(more);
                        // Undoes the increment from loadNextPage; a failed first page leaves
                        // pageNumber at 1.
                        if (more) pageNumber -= 1;
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                    }
                });
    }
}

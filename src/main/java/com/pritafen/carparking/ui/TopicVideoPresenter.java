/*
 * Loads one topic's videos page by page and keeps them across pages in dataList. Each request
 * sends the current page and the topic id. A successful page is appended and advances pageNumber,
 * while an empty page signals that no more data remains. The view gets the same dataList object
 * each time, and row taps come back through onClick.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.HomeModuleMoreVideos;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.RetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Pages topic videos into dataList. When the ad config list is non-empty, a null slot is inserted
 * after the second item.
 */
public class TopicVideoPresenter implements TopicVideoContract.P {

    /**
     * Receives list updates and loading states; set once in the constructor.
     */
    public TopicVideoContract.V view;

    /**
     * Counts items appended since the last refresh, not counting the ad slot.
     */
    public int itemCount = 0;
    public int pageNumber = 1;
    /**
     * Passed by reference to the view, so the view's list is this list.
     */
    public List<UuiPerformanceOne> dataList = new ArrayList<>();

    public TopicVideoPresenter(TopicVideoContract.V itemCallback) {
        view = itemCallback;
    }

    /**
     * <p 请求详情的分页数据>
     *
     * @param refresh
     */
    public void loadTopicVideos(boolean refresh, int topicId) {
        // Refresh restarts at page 1. pageNumber advances only after a page with items, so an
        // empty or failed response leaves the same page to be requested again.
        if (refresh) {
            pageNumber = 1;
        }
        Map params = new HashMap();
        // pn is the page number and topic_id is the topic; a refresh sends pn 1.
        params.put("pn", pageNumber);
        params.put("topic_id", topicId);

        // Errors are retried as RetryHandler decides. The scheduler and error-handling
        // transformers then wrap the call before the observer sees a result.
        ServerClient.getApiService()
                .requestHomeModuleMoreVideoList(
                        params
                )
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleErrors)
                .subscribe(new SingleObserver<BaseResponse<HomeModuleMoreVideos>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(BaseResponse<HomeModuleMoreVideos> homeBeanBaseResponse) {

                //先判断接口是否调用成功
                if (homeBeanBaseResponse.isOk() && homeBeanBaseResponse.getResult() != null) {
                    //说明还有数据
                    if (!ListUtils.isEmpty(homeBeanBaseResponse.getResult().getWxlContentInline())) {
                        if (view != null) {
                            // Loading stops before the list is rebuilt.
                            view.isLoading(false);
                        }

                        // Refresh clears the list and the counter before appending, so the ad slot
                        // can be placed again.
                        if (refresh) {
                            //如果是刷新
                            dataList.clear();
                            // Example with a config list present: pages of 10 give 11 entries
                            // after page 1 and 21 after page 2, because itemCount equals 2 only
                            // once.
                            itemCount = 0;
                        }
                        //遍历视频数据
                        for (UuiPerformanceOne item :
                                homeBeanBaseResponse.getResult().getWxlContentInline()) {
                            // itemCount counts items across pages since the last refresh, so the
                            // slot is added at most once. For example, a first page of 10 gives 11
                            // entries with null at index 2.
                            itemCount++;
                            dataList.add(item);

                            //插入广告位
                            if (itemCount == 2 && UUComplementCharacter.passTask.getSuhDefaultRouteSignController() != null && UUComplementCharacter.passTask.getSuhDefaultRouteSignController().size() > 0) {
                                if (UUComplementCharacter.passTask.getSuhDefaultRouteSignController() != null && UUComplementCharacter.passTask.getSuhDefaultRouteSignController().size() > 0) {
                                    // The null entry is the ad slot. Holders bound to dataList
                                    // must accept null; TopicVideoViewHolder skips binding for it.
                                    dataList.add(null);
                                }

                            }

                        }
                        //页数自增
                        pageNumber++;

                        if (view != null) {
                            // The view gets the same dataList each time. On a refresh, the old
                            // rows stay shown until the new page arrives.
                            view.showData(dataList);
                        }
                    } else {
                        // An empty first page of a refresh clears what the list showed before.
                        if (refresh) {
                            dataList.clear();
                            itemCount = 0;
                            if (view != null) view.showData(dataList);
                        }
                        // An empty page also ends a refresh, since resetNoMoreData finishes the
                        // refresh indicator too.
                        view.resetNoMoreData();
                    }

                } else {
                    // A failed response signals no more data only when some data is already
                    // loaded. With an empty list nothing is reported.
                    if (!ListUtils.isEmpty(dataList)) {
                        //无更多数据
                        view.resetNoMoreData();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a network error loading stops and the no-network state shows. pageNumber is
                // unchanged, so the next call retries the same page.
                if (view != null) {
                    view.isLoading(false);
                    // Loading stops before the no-network toast, and dataList is left as it was.
                    view.loadNoNet(true);
                }
            }
        });
    }


    @Override
    public void onClick(UuiPerformanceOne item) {
        if (view != null) {
            // item may be null when the ad slot row is tapped.
            view.onClick(item);
        }
    }
}

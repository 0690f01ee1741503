/*
 * Holds the six filter strings, the current page number and the collected results, and turns them
 * into requests through ServerClient. A filter setter normalises its value, resets to page 1 and
 * calls loadItems(false), which rebuilds the filter text, sends every filter with pn and psize,
 * and on success replaces the list. loadMore raises the page and calls loadItems(true), whose
 * success appends and reports only the new range, and every failure shows the error line and steps
 * the page back. Types are fetched separately by loadTypes when a tab is selected and are pushed
 * to the view for its chip rows.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.netbean.ShortFilterType;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.util.RetryHandler;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

/**
 * Presenter for a list filtered by six string filters. Pages hold 20 items, and page numbers start
 * at 1.
 */
public class ShortFilterPresenter implements ShortFilterContract.P {

    public ShortFilterContract.V view;
    /**
     * Grows across loadMore pages and is cleared only by a successful fresh load; onItemClick
     * indexes into it, so positions match the grid only while the view shows this list.
     */
    public List<ShortDrama> itemList = new ArrayList<>();
    /**
     * Stays at 1 or above, because every error path decrements it only when it is not already 1.
     */
    public int pageNumber = 1;
    public int selectedTab = 0;
    /**
     * An empty string means no filter for that type, and it is still sent as an empty parameter.
     */
    public String themeFilter = "", attributeFilter = "", audienceFilter = "", localFilter = "", addTimeFilter = "", sortFilter = "";
    public List<ShortFilterType> typeList = new ArrayList<>();

    public ShortFilterPresenter(ShortFilterContract.V view) {
        this.view = view;
    }

    @Override
    public void onItemClick(int position) {
        // position comes from the tapped grid cell and must lie within itemList.
        if (view != null) view.openDetail(itemList.get(position).getNjbTitleLanguageDisplayField());
    }

    @Override
    public void onTabSelected(int position) {
        selectedTab = position;
        // Stores the tab, then reloads only the type list; the item list is left as it is.
        loadTypes(false);
    }

    @Override
    public void loadMore() {
        // The page is raised before the request. A failed response or a failed request lowers it
        // again.
        pageNumber++;
        loadItems(true);
    }

    @Override
    public void setAddTimeFilter(String addTimeFilter) {
        // Input for which StringUtils.c is true is ignored: no field changes and no request is
        // sent.
        if (!StringUtils.c(addTimeFilter)) {
            // "Tudo" selects no filter
            if (addTimeFilter.equals("Tudo") || addTimeFilter.equals("tudo")) {
                addTimeFilter = "";
            }
            // Any filter change restarts at page 1, and loadItems(false) replaces the list instead
            // of appending to it.
            this.addTimeFilter = addTimeFilter;
            pageNumber = 1;
            loadItems(false);
        }
    }

    @Override
    public void setAudienceFilter(String audienceFilter) {
        if (!StringUtils.c(audienceFilter)) {
            // Same rules as setAddTimeFilter: "Tudo" or "tudo" becomes no filter, and a change
            // reloads from page 1.
            if (audienceFilter.equals("Tudo") || audienceFilter.equals("tudo")) {
                audienceFilter = "";
            }
            this.audienceFilter = audienceFilter;
            pageNumber = 1;
            loadItems(false);
        }
    }

    @Override
    public void loadItems(boolean isLoadMore) {
        // Every filter that passes its check is written with a trailing period, so filters "A" and
        // "B" give "A.B.".
        StringBuilder filterText = new StringBuilder();
        if (!StringUtils.c(themeFilter)) {
            filterText.append(themeFilter).append(".");
        }
        if (!StringUtils.c(attributeFilter)) {
            filterText.append(attributeFilter).append(".");
        }
        if (!StringUtils.c(audienceFilter)) {
            filterText.append(audienceFilter).append(".");
        }
        if (!StringUtils.c(localFilter)) {
            filterText.append(localFilter).append(".");
        }
        if (!StringUtils.c(addTimeFilter)) {
            filterText.append(addTimeFilter).append(".");
        }
        if (!StringUtils.c(sortFilter)) {
            filterText.append(sortFilter).append(".");
        }
        // Sent before the request, so the text shows the new filters even if loading fails; with
        // every filter empty it is an empty string.
        if (view != null) view.showFilterText(filterText.toString());
        // All six filters are always sent, whatever the display text included.
        Map<String, Object> params = new HashMap<>();
        params.put("theme", themeFilter);
        params.put("attribute", attributeFilter);
        params.put("audience", audienceFilter);
        params.put("local", localFilter);
        params.put("add_time", addTimeFilter);
        params.put("sort", sortFilter);
        params.put("pn", pageNumber);
        // Fixed page size. pn goes with pageNumber, which starts at 1 and is reset to 1 by every
        // filter setter.
        params.put("psize", 20);
        Single<BaseResponse<List<ShortDrama>>> observable = ServerClient.getInstance().getShortFilterList(params);
        // Errors go first to RetryHandler through retryWhen, so onError only sees an error that
        // RetryHandler does not retry.
        observable.retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<ShortDrama>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortDrama>> response) {
                        // Called before the response is checked, so the load indicator stops on
                        // every outcome.
                        if (view != null) view.finishLoad(isLoadMore);
                        // A null response and a non-OK response are handled alike: the error line
                        // is shown and the page steps back.
                        if (response == null) {
                            if (view != null) view.showLoadError(true);
                            // Undoes the increment from loadMore, and never goes below page 1.
                            if (pageNumber != 1) pageNumber--;
                        } else if (!response.isOk()) {
                            if (view != null) view.showLoadError(true);
                            if (pageNumber != 1) pageNumber--;
                        } else {
                            view.showLoadError(false);
                            // A fresh load replaces the list. A later page is appended and only
                            // the new range is reported; 20 existing plus 20 new gives
                            // notifyItemsInserted(20, 20). No result list counts as an empty page.
                            if (!isLoadMore) {
                                itemList.clear();
                                // A null result on a fresh load leaves the list empty, so the grid
                                // is cleared rather than keeping its old rows.
                                if (response.getResult() != null) itemList.addAll(response.getResult());
                                view.setItems(itemList);
                            } else if (response.getResult() != null) {
                                int curSize = itemList.size();
                                // An empty page adds nothing and reports a zero-length insert, and
                                // the scroll trigger can fire again.
                                int addSize = response.getResult().size();
                                itemList.addAll(response.getResult());
                                if (view != null) view.notifyItemsInserted(curSize, addSize);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.finishLoad(isLoadMore);
                        view.showLoadError(true);
                        // This steps back the same way as a failed response: a failed page 3
                        // leaves pageNumber at 2, so the next scroll asks for page 3 again.
                        if (pageNumber != 1) pageNumber--;
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                    }
                });
    }

    @Override
    public void setSortFilter(String sortFilter) {
        // Same normalisation and reload as the other setters; a sort of Tudo clears the sorting.
        if (!StringUtils.c(sortFilter)) {
            if (sortFilter.equals("Tudo") || sortFilter.equals("tudo")) {
                sortFilter = "";
            }
            this.sortFilter = sortFilter;
            pageNumber = 1;
            loadItems(false);
        }
    }

    @Override
    public void setThemeFilter(String themeFilter) {
        if (!StringUtils.c(themeFilter)) {
            if (themeFilter.equals("Tudo") || themeFilter.equals("tudo")) {
                themeFilter = "";
            }
            this.themeFilter = themeFilter;
            pageNumber = 1;
            loadItems(false);
        }
    }

    @Override
    public void setLocalFilter(String localFilter) {
        if (!StringUtils.c(localFilter)) {
            if (localFilter.equals("Tudo") || localFilter.equals("tudo")) {
                localFilter = "";
            }
            this.localFilter = localFilter;
            pageNumber = 1;
            loadItems(false);
        }
    }

    @Override
    public void setAttributeFilter(String attributeFilter) {
        if (!StringUtils.c(attributeFilter)) {
            if (attributeFilter.equals("Tudo") || attributeFilter.equals("tudo")) {
                attributeFilter = "";
            }
            this.attributeFilter = attributeFilter;
            pageNumber = 1;
            loadItems(false);
        }
    }

    /**
     * Sends an empty parameter map, so the request carries neither the selected tab nor any
     * filter.
     */
    public final void loadTypes(boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        Single<BaseResponse<List<ShortFilterType>>> observable = ServerClient.getInstance().getShortFilterTypeList(params);
        observable.retryWhen(new RetryHandler())
                .compose(RequestTransformers::schedulersTransformer)
                .compose(RequestTransformers::exceptionTransformer)
                .subscribe(new SingleObserver<BaseResponse<List<ShortFilterType>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseResponse<List<ShortFilterType>> response) {
                        // The type list is replaced only by an OK response with a result;
                        // otherwise the previous types remain.
                        if (response.isOk() && response.getResult() != null) {
                            typeList.clear();
                            typeList.addAll(response.getResult());
                            // The view rebuilds all of its chip rows from this list.
                            if (view != null) view.setTypes(typeList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed type request only shows a toast; any existing chip rows stay,
                        // and on the first load none are shown.
                        ToastUtils.i(VCUtils.b().getResources().getString(R.string.str_login_fail));
                    }
                });
    }
}

/*
 * Runs paged keyword searches against the server and turns each page into row view models for one
 * of two lists: searchItems for the full search and shortSearchItems for the short search. A load
 * call builds the query. The request chain then converts an ok response into rows and advances
 * pageNumber. Finally the observer appends the rows and sets the empty, error, loading and no-more
 * flags. Both searches share pageNumber and every flag and event, so calling both on one instance
 * makes them advance the same page counter. The screen drives reloads and scrolling through the
 * events it observes.
 */
package com.pritafen.carparking.model;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.CommonUtils;
import com.pritafen.carparking.util.RetryHandler;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.VCUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SearchResultViewModel extends BaseViewModel<ServerRepository> {
    /**
     * Page to request next. A refresh resets it to 1, and it advances only after a response
     * reports ok, so a failed or non-ok page is requested again with the same number.
     */
    public int pageNumber = 1;
    /**
     * Compared against the number of converted rows on a page, not the raw result count. Nothing
     * here sends it to the server.
     */
    private static final int PAGE_SIZE = 20;
    public ObservableBoolean emptyVisible = new ObservableBoolean(false);
    public ObservableBoolean errorVisible = new ObservableBoolean(false);
    /**
     * Starts true so the first load shows the loading view. onRetryClick turns it on again, and
     * every response or failure turns it off.
     */
    public ObservableBoolean loadingVisible = new ObservableBoolean(true);
    /**
     * Set once a short page arrives. A refresh never clears it; only onResetClick does.
     */
    public ObservableBoolean noMoreData = new ObservableBoolean(false);

    public SingleLiveEvent scrollToTopEvent = new SingleLiveEvent<>();
    public SingleLiveEvent refreshStartEvent = new SingleLiveEvent<>();
    public SingleLiveEvent noDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent finishLoadingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent loadDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent openDetailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent openPlayerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();

    public ObservableList<MultiItemViewModel> searchItems = new ObservableArrayList<>();
    // 5 is the data-binding variable id used by the item layouts
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // Item types are compared as text, and a type matching none of these branches gets no
            // layout set.
            String type = String.valueOf(item.getItemType());
            if (type.equals("NETCINEVAR_TYPE_SEARCH_VIDEO_MOVIE")) {
                itemBinding.set(5, R.layout.ybtob_parameter);
            } else if (type.equals("NETCINEVAR_TYPE_SEARCH_VIDEO_TV")) {
                itemBinding.set(5, R.layout.pbjso_matrix);
            } else if (type.equals("NETCINEVAR_TYPE_SEARCH_VIDEO_VARIETY")) {
                itemBinding.set(5, R.layout.lggng_entry);
            } else if (type.equals("NETCINEVAR_TYPE_SEARCH_VIDEO_COMIC")) {
                itemBinding.set(5, R.layout.dmnnc_package);
            } else if (type.equals("NETCINEVAR_TYPE_HOME_VIDEO_ADS")) {
                itemBinding.set(5, R.layout.xqosk_mean);
            }
        }
    });

    public ObservableList<SearchShortItemViewModel> shortSearchItems = new ObservableArrayList<>();
    public ItemBinding<SearchShortItemViewModel> shortItemBinding = ItemBinding.<SearchShortItemViewModel>of((itemBinding, position, item) -> {
        // The ad row made before the third result keeps its ad layout.
        itemBinding.set(5, "NETCINEVAR_TYPE_HOME_VIDEO_ADS".equals(item.getItemType()) ? R.layout.xqosk_mean : R.layout.ozfxt_address);
    });

    public BindingCommand retryCommand;//重试
    public BindingCommand scrollToTopCommand;
    public BindingCommand resetCommand;

    public SearchResultViewModel(Application application, ServerRepository repository) {
        super(application, repository);
        retryCommand = new BindingCommand<>(() -> {
            onRetryClick();
        });
        scrollToTopCommand = new BindingCommand<>(() -> {
            onScrollToTopClick();
        });
        resetCommand = new BindingCommand<>(() -> {
            onResetClick();
        });
    }

    /**
     * Requests one page of search results and appends the converted items to searchItems.
     * isRefresh restarts from page 1. Clearing the old items happens only once an ok response
     * arrives.
     */
    public void loadSearchResults(final boolean isRefresh, int typeId, String key) {
        if (isRefresh) {
            // The page is rewound before the request, so a failed or non-ok refresh leaves
            // pageNumber at 1.
            pageNumber = 1;
        }

        HashMap<String, Object> map = new HashMap<>();
        // The key is sent as given. An empty or null key is not filtered out here.
        map.put("kw", key);
        // A typeId of 0 sends no type_pid, so the search is not limited to one type.
        if (typeId != 0) {
            map.put("type_pid", typeId);
        }
        // pn carries the page number before the response advances it. For example, after a refresh
        // whose first two pages came back ok, the third load sends 3.
        map.put("pn", pageNumber);
        // The "sr" parameter is sent only while the search mode is 15.
        if (CommonUtils.getSearchMode() == 15) {
            // The mode is read from CommonUtils on each request, so a mode change takes effect
            // from the next page on.
            map.put("sr", CommonUtils.getSearchModeValue());
        }
        (model).getSearchList(map)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleException)
                .map(ret -> convertSearchResponse(isRefresh, key, ret))
                .subscribe(new SingleObserver<BaseResponse<List<MultiItemViewModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // addSubscribe registers the disposable with the base view model instead
                        // of holding it here.
                        addSubscribe(d);
                    }

                    // The map step has already advanced pageNumber by the time this runs, so 2
                    // here means the first page came back empty and only then is the empty view
                    // shown. A non-ok response arrives with a null result and also takes the
                    // no-data branch.
                    @Override
                    public void onSuccess(BaseResponse response) {
                        errorVisible.set(false);
                        loadingVisible.set(false);
                        // The result here is the converted row list, not the raw results. For
                        // example, a first page of 3 results with no value from 1 to 4 gives 0
                        // rows, fires noDataEvent and, since pageNumber is now 2, shows the empty
                        // view.
                        if (response.getResult() == null || ((List) response.getResult()).size() <= 0) {
                            // noDataEvent fires for every empty page, whether it is the first page
                            // or a later one.
                            noDataEvent.call();
                            if (pageNumber == 2) {
                                emptyVisible.set(true);
                            } else {
                                // A later empty page, or a non-ok refresh that left pageNumber at
                                // 1, keeps the rows already shown and hides the empty view.
                                emptyVisible.set(false);
                            }
                        } else {
                            emptyVisible.set(false);
                            // Rows are only appended here, never replaced. The clearing for a
                            // refresh has already happened in the conversion step.
                            searchItems.addAll((List) response.getResult());
                            // Paging stops when the page was shorter than PAGE_SIZE.
                            if (((List) response.getResult()).size() < PAGE_SIZE) {
                                // The count includes the ad row. For example, 19 results plus the
                                // ad make 20 rows and paging continues, while 20 results with two
                                // dropped plus the ad make 19 rows and paging stops.
                                noMoreData.set(true);
                            }
                        }
                        // finishLoadingEvent fires after every success, empty or not, but never
                        // after a failure.
                        finishLoadingEvent.call();
                    }

                    // A failure shows the error view instead of the empty view; a failed refresh
                    // also clears the list, a failed next page keeps the pages already shown.
                    @Override
                    public void onError(Throwable e) {
                        if (isRefresh) {
                            searchItems.clear();
                        }
                        emptyVisible.set(false);
                        errorVisible.set(true);
                        loadingVisible.set(false);
                    }
                });
    }

    /**
     * Same flow as loadSearchResults, but against the short-search endpoint, converted by
     * convertShortSearchResponse and shown in shortSearchItems.
     */
    public void loadShortSearchResults(final boolean isRefresh, int typeId, String key) {
        if (isRefresh) {
            // pageNumber is shared with loadSearchResults, so a refresh here also rewinds the full
            // search's page.
            pageNumber = 1;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("kw", key);
        if (typeId != 0) {
            map.put("type_pid", typeId);
        }
        map.put("pn", pageNumber);
        if (CommonUtils.getSearchMode() == 15) {
            map.put("sr", CommonUtils.getSearchModeValue());
        }
        (model).getShortSearchList(map)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleException)
                .map(ret -> convertShortSearchResponse(isRefresh, key, ret))
                .subscribe(new SingleObserver<BaseResponse<List<MultiItemViewModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        errorVisible.set(false);
                        loadingVisible.set(false);
                        // The checks match the full search's, but they run against
                        // shortSearchItems. The flags and events are the same fields, so an
                        // observer cannot tell which search set them.
                        if (response.getResult() == null || ((List) response.getResult()).size() <= 0) {
                            noDataEvent.call();
                            if (pageNumber == 2) {
                                emptyVisible.set(true);
                            } else {
                                emptyVisible.set(false);
                            }
                        } else {
                            emptyVisible.set(false);
                            // Every row made by convertShortSearchResponse is a
                            // SearchShortItemViewModel or a subclass of it, which this typed list
                            // needs. The raw List cast means a plain SearchItemViewModel row would
                            // not be caught here.
                            shortSearchItems.addAll((List) response.getResult());
                            if (((List) response.getResult()).size() < PAGE_SIZE) {
                                noMoreData.set(true);
                            }
                        }
                        finishLoadingEvent.call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isRefresh) {
                            shortSearchItems.clear();
                        }
                        emptyVisible.set(false);
                        errorVisible.set(true);
                        loadingVisible.set(false);
                    }
                });
    }

    /**
     * While offline, retry is refused with a toast and the error view stays up. Rapid repeat taps
     * are ignored. Otherwise the loading view is shown and the view is asked to reload through
     * loadDataEvent.
     */
    public final void onRetryClick() {
        // This check runs before isFastClick, so every tap that fails it shows the toast, however
        // rapid the taps are.
        if (!NetworkUtil.a(getApplication())) {
            ToastUtils.i(VCUtils.b().getResources().getString(R.string.text_toast_nonet));
            return;
        }
        if (!CommonUtils.isFastClick()) {
            errorVisible.set(false);
            loadingVisible.set(true);
            // loadDataEvent only asks the view to reload. The view must call a load method again,
            // and the flags keep the values set here until that request ends.
            loadDataEvent.call();
        }
    }

    public final void onScrollToTopClick() {
        // The list lives in the view, so the scrolling itself is left to whoever observes
        // scrollToTopEvent.
        scrollToTopEvent.call();
    }

    /**
     * Re-enables loading more pages after noMoreData was set.
     */
    public final void onResetClick() {
        // Nothing is reloaded here. The view still has to request the next page.
        noMoreData.set(false);
    }

    /**
     * Runs inside the request chain, before onSuccess. Only an ok response clears the list on
     * refresh, builds items and advances the page. Any other response returns an empty
     * BaseResponse with a null result, which onSuccess treats as no data.
     */
    public final BaseResponse<List<MultiItemViewModel>> convertSearchResponse(final boolean isRefresh, String title, BaseResponse ret) {
        BaseResponse baseResponse = new BaseResponse();
        if (ret.isOk()) {
            if (isRefresh) {
                // Clearing happens in the conversion step, before onSuccess appends. So a refresh
                // that returns ok with no results leaves the list empty and shows the empty view.
                searchItems.clear();
                // refreshStartEvent fires only for an ok refresh, and it fires before the new rows
                // are appended.
                refreshStartEvent.call();
            }
            List items = new ArrayList();
            if (ret.getResult() != null && ((List) ret.getResult()).size() > 0) {
                for (int i = 0; i < ((List) ret.getResult()).size(); i++) {
                    // an ad entry is inserted before the third result
                    if (i==2) {
                        // The ad needs at least three results and a non-empty getUipHeightStyle
                        // list. For example, 20 results give 21 items, while 2 results give no ad.
                        if (UUComplementCharacter.passTask.getUipHeightStyle() != null
                                && UUComplementCharacter.passTask.getUipHeightStyle().size()>0 && UUComplementCharacter.passTask.getUipHeightStyle() != null
                                && UUComplementCharacter.passTask.getUipHeightStyle().size()>0) {
                            // The ad row reuses the first result as its data, so a tap on it opens
                            // that first result.
                            items.add(new SearchMovieItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(0),"NETCINEVAR_TYPE_HOME_VIDEO_ADS",title));
                        }
                    }
                    // A result whose getPixelDisplayRemoveUnit is not 1 to 4 is dropped, so the
                    // item count can be lower than the result count.
                    if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==1) {
                        // Every row gets the search word so its text is highlighted. Each type
                        // string here must match a branch of itemBinding, or that row gets no
                        // layout.
                        items.add(new SearchMovieItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_MOVIE",title));
                    } else if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==2) {
                        // TV results use the base row class. Their type string still picks
                        // pbjso_matrix.
                        items.add(new SearchItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_TV",title));
                    } else if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==3) {
                        items.add(new SearchVarietyItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_VARIETY",title));
                    } else if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==4) {
                        items.add(new SearchComicItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_COMIC",title));
                    }
                }
            }
            // The page advances on every ok response, even one with no rows, so the next load asks
            // for the following page.
            pageNumber++;
            baseResponse.setResult(items);
        }
        return baseResponse;
    }
    /**
     * Same as convertSearchResponse for shortSearchItems, except that a value of 99 is also accepted
     * and shown as a short-drama row.
     */
    public final BaseResponse<List<MultiItemViewModel>> convertShortSearchResponse(final boolean isRefresh, String title, BaseResponse ret) {
        BaseResponse baseResponse = new BaseResponse();
        if (ret.isOk()) {
            if (isRefresh) {
                shortSearchItems.clear();
                refreshStartEvent.call();
            }
            List items = new ArrayList();
            if (ret.getResult() != null && ((List) ret.getResult()).size() > 0) {
                for (int i = 0; i < ((List) ret.getResult()).size(); i++) {
                    // an ad entry is inserted before the third result
                    if (i==2) {
                        if (UUComplementCharacter.passTask.getUipHeightStyle() != null
                                && UUComplementCharacter.passTask.getUipHeightStyle().size()>0 && UUComplementCharacter.passTask.getUipHeightStyle() != null
                                && UUComplementCharacter.passTask.getUipHeightStyle().size()>0) {
                            items.add(new SearchMovieItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(0),"NETCINEVAR_TYPE_HOME_VIDEO_ADS",title));
                        }
                    }
                    if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==1) {
                        items.add(new SearchMovieItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_MOVIE",title));
                    } else if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==2) {
                        // Here TV results become SearchShortItemViewModel so they fit
                        // shortSearchItems.
                        items.add(new SearchShortItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_TV",title));
                    } else if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==3) {
                        items.add(new SearchVarietyItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_VARIETY",title));
                    } else if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==4) {
                        items.add(new SearchComicItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_COMIC",title));
                    } else if (((List<UuiPerformanceOne>) ret.getResult()).get(i).getPixelDisplayRemoveUnit()==99) {
                        // Value 99 reuses the TV type string. The row's own type label still reads
                        // short drama, because SearchItemViewModel checks for 99 itself.
                        items.add(new SearchShortItemViewModel(this, ((List<UuiPerformanceOne>) ret.getResult()).get(i),"NETCINEVAR_TYPE_SEARCH_VIDEO_TV",title));
                    }
                }
            }
            pageNumber++;
            baseResponse.setResult(items);
        }
        return baseResponse;
    }
}

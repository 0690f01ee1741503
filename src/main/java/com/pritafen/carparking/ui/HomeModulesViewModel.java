/*
 * Loads the home module list, turns each module into a row model by its type, and keeps the rows
 * in observableList. itemBinding then maps each row's class to a layout. Row models call back into
 * this view model: loadNextBatch pages a topic's videos and keeps the current page per module in
 * changePages, and the event methods pass taps on to the host screen. Every request is registered
 * through addSubscribe, so it is cleared together with the view model.
 */
package com.pritafen.carparking.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.app.ServerRepository;
import com.pritafen.carparking.app.RequestTransformers;
import com.pritafen.carparking.app.UUComplementCharacter;
import com.pritafen.carparking.app.ServerClient;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.RetryHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model of the home / channel page: one row per module the server lists, picked by the
 * module's type, and an ad row after the first module when ad position 15 is configured. Rows and
 * cells report taps through the events below, which the hosting screen observes.
 */
public class HomeModulesViewModel extends BaseViewModel<ServerRepository> {
    /**
     * These strings become the multiType of the banner, gallery and ad rows. The other rows use
     * the module title instead.
     */
    public static final String TYPE_SLIDE = "NETCINEVAR_TYPE_HOME_VIDEO_SLIDE";
    public static final String TYPE_GALLERY = "NETCINEVAR_TYPE_HOME_VIDEO_GALLERY";
    public static final String TYPE_ADS = "NETCINEVAR_TYPE_HOME_VIDEO_ADS";

    public ObservableList<MultiItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds to variable 5 with the layout that layoutOf picks from the row's class.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> itemBinding.set(5, layoutOf(item)));
    /** A featured entry or banner that opens the detail page. */
    public SingleLiveEvent<UuiPerformanceOne> openDetailEvent = new SingleLiveEvent<>();
    /** A tapped video cell, carrying its position. */
    public SingleLiveEvent<UuiPerformanceOne> itemClickEvent = new SingleLiveEvent<>();
    /** A banner or gallery page was tapped. */
    public SingleLiveEvent<Void> clickEvent = new SingleLiveEvent<>();
    /** The "add" cell of a list module. */
    public SingleLiveEvent<Void> addItemEvent = new SingleLiveEvent<>();
    /** The submit button of a list module. */
    public SingleLiveEvent<Void> itemCommandEvent = new SingleLiveEvent<>();
    /** Page of each module's "change" batches, by topic id. */
    private final Map<Integer, Integer> changePages = new HashMap<>();

    public HomeModulesViewModel(@NonNull Application application) {
        this(application, ServerClient.provideRepository());
    }

    public HomeModulesViewModel(@NonNull Application application, ServerRepository model) {
        super(application, model);
    }

    /** Asks the server for the home modules and shows them as rows. */
    public void loadModules() {
        // The request is retried through RetryHandler, then passes the scheduler and error
        // transformers. The error callback is empty, so a failed load leaves the current rows as
        // they are.
        addSubscribe(ServerClient.getApiService().requestHomeModuleList()
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleErrors)
                .subscribe(response -> {
                    // A response that is not ok, or that has a null result, also leaves the rows
                    // untouched.
                    if (response.isOk() && response.getResult() != null) setModules(response.getResult());
                }, e -> { }));
    }

    /** Replaces the rows with those of the modules of a server answer. */
    public void setModules(List<HomeModuleData> modules) {
        // Clearing first makes every call a full rebuild, so calling it again never appends rows.
        observableList.clear();
        for (HomeModuleData module : modules) {
            // A null row comes from an unknown module type, and that module is skipped.
            MultiItemViewModel row = rowOf(module);
            if (row != null) {
                observableList.add(row);
            }
            // The ad row follows the first row that is actually shown, not the first module. For
            // example, with module types 99, 1, 3: after 99 the size is 0; after 1 the size is 1,
            // so the ad row is added and the size becomes 2; after 3 the size is 3. No ad row is
            // added when the session list is null or empty.
            if (observableList.size() == 1 && UUComplementCharacter.passTask.getYzaCharacterSession() != null
                    && UUComplementCharacter.passTask.getYzaCharacterSession().size() > 0) {
                observableList.add(new HomeAdRowViewModel(this, TYPE_ADS));
            }
        }
    }

    /** The row of one module by its type; a type the page does not know gets no row. */
    protected MultiItemViewModel rowOf(HomeModuleData module) {
        // Types 3 to 10 receive this title as their multiType, while types 1 and 2 receive the
        // fixed type strings.
        String title = module.getZukTextFactor();
        switch (module.getType()) {
            case 1: return new HomeBannerRowViewModel(this, module, TYPE_SLIDE);
            case 2: return new HomeGalleryRowViewModel(this, module, TYPE_GALLERY);
            case 3: return new HomeFeaturedRowViewModel(this, module, title);
            case 4: return new HomePlayAllRowViewModel(this, module, title);
            case 5: return new HomeVideoRowViewModel(this, module, title);
            case 6: return new HomeVideoListRowViewModel(this, module, title);
            case 7: return new HomeTopicTilesRowViewModel(this, module, title);
            case 8: return new HomeVideoOrAddRowViewModel(this, module, title);
            case 9: return new HomeTopicVideosRowViewModel(this, module, title);
            case 10: return new HomeCardRowViewModel(this, module, title);
            default: return null;
        }
    }

    /**
     * A row class not listed here, such as HomeAdRowViewModel, gets the last fallback layout.
     */
    private static int layoutOf(MultiItemViewModel item) {
        if (item instanceof HomeBannerRowViewModel) return R.layout.schcz_burst;
        if (item instanceof HomeGalleryRowViewModel) return R.layout.tvdwm_alignment;
        if (item instanceof HomeFeaturedRowViewModel) return R.layout.qasyz_task;
        if (item instanceof HomePlayAllRowViewModel) return R.layout.jnhuy_branch;
        if (item instanceof HomeVideoRowViewModel) return R.layout.yzgre_lang;
        if (item instanceof HomeVideoListRowViewModel) return R.layout.wtaja_box;
        if (item instanceof HomeTopicTilesRowViewModel) return R.layout.zshkz_scope;
        if (item instanceof HomeVideoOrAddRowViewModel) return R.layout.pojhr_group;
        if (item instanceof HomeTopicVideosRowViewModel) return R.layout.jqosd_rocket;
        if (item instanceof HomeCardRowViewModel) return R.layout.ujpnq_cell;
        return R.layout.xqosk_mean;
    }

    /**
     * "Change" of a module: asks for the next page of the topic's videos and shows it in place of
     * the cells shown (ids); past the last page it starts again from the first.
     */
    public void loadNextBatch(HomePlayAllRowViewModel session, int moduleId, ObservableList<HomeTaggedVideoItemViewModel> items, String ids, int moduleValue) {
        // The row shows page 1 when it is built.
        int page = changePages.containsKey(moduleId) ? changePages.get(moduleId) + 1 : 2;
        // For example, the first change of topic 12 has no stored page, so it asks for page 2.
        // After that succeeds, 2 is stored and the next change asks for page 3. After a
        // wrap-around the stored page is 0, so the repeat call asks for page 1.
        Map<String, Object> params = new HashMap<>();
        params.put("topic_id", moduleId);
        params.put("pn", page);
        // ids is the comma-separated list of the cells currently shown, passed on unchanged.
        params.put("ids", ids);
        addSubscribe(ServerClient.getApiService().requestHomeModuleMoreVideoList(params)
                .retryWhen(new RetryHandler())
                .compose(RequestTransformers::applySchedulers)
                .compose(RequestTransformers::handleErrors)
                .subscribe(response -> {
                    List<UuiPerformanceOne> videos = response.isOk() && response.getResult() != null ? response.getResult().getWxlContentInline() : null;
                    if (videos == null || videos.isEmpty()) {
                        // An empty answer past page 1 resets the stored page to 0 and calls again
                        // for page 1. If page 1 is empty too, the call stops, so the recursion
                        // ends.
                        if (page > 1) {
                            changePages.put(moduleId, 0);
                            loadNextBatch(session, moduleId, items, ids, moduleValue);
                        }
                        return;
                    }
                    // The page is stored only after a non-empty answer, so after a failed request
                    // the next change asks for the same page again.
                    changePages.put(moduleId, page);
                    // The row's existing list is refilled rather than replaced, so the view bound
                    // to it sees the new cells.
                    items.clear();
                    StringBuilder shown = new StringBuilder();
                    for (int i = 0; i < videos.size(); i++) {
                        items.add(new HomeTaggedVideoItemViewModel(this, videos.get(i), moduleValue));
                        // This builds the ids the same way the row constructor does, for example
                        // "4,7,9".
                        shown.append(i == 0 ? "" : ",").append(videos.get(i).getId());
                    }
                    // Writing back the new ids means the next change sends the batch that is now
                    // shown.
                    session.episodeIds = shown.toString();
                }, e -> { }));
    }

    public void onAddItemClick() {
        // The event carries no payload, so the host must observe addItemEvent to act on it.
        addItemEvent.call();
    }

    public void onItemCommand() {
        // Like addItemEvent, this only fires itemCommandEvent for an observer to handle.
        itemCommandEvent.call();
    }
}

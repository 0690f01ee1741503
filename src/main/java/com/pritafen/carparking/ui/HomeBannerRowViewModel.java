/*
 * Builds the banner row's state from one module. It shares the page's detail and click events, so
 * banner taps reach the same observers as the other rows.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.UuiPerformanceOne;
import com.pritafen.carparking.util.PreferenceStore;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;

/**
 * Banner row of a module: one banner per block. HomeModulesBindingAdapter shows it, with an ad banner
 * second unless ads are off for the user (SVIP), and sends a tap on an in-app banner to the page's
 * detail event.
 */
public class HomeBannerRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    /**
     * Raw list; the binding adapter casts each element to HomeModuleBlock.
     */
    public List bannerList;
    public boolean adDisabled;
    public int cliqueCell;
    public SingleLiveEvent<UuiPerformanceOne> detailEvent;
    public SingleLiveEvent<Void> clickEvent;

    public HomeBannerRowViewModel(HomeModulesViewModel viewModel, HomeModuleData module, String type) {
        super(viewModel);
        multiType = type;
        bannerList = module.getPjrBetaLiteral();
        cliqueCell = module.getIjmJsonRowCliqueCell();
        // Read once at construction, so a later change to the user's status needs a new row model.
        adDisabled = PreferenceStore.getUserIsSvip() == 1;
        detailEvent = viewModel.openDetailEvent;
        clickEvent = viewModel.clickEvent;
    }
}

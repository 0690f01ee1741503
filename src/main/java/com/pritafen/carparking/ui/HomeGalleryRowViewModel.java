/*
 * Collects the product of every block that has one into the list held by entity, skipping blocks
 * without a product. For example, a module with 5 blocks of which 2 lack a product gives 3 pages.
 * The page's detail and click events are shared, not copied, so a tap here reaches the page's own
 * observers.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.IndexedVideoList;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.base.bus.event.SingleLiveEvent;

/**
 * Gallery row of a module: one page per block's video. HomeModulesBindingAdapter shows it in a pager
 * and sends a tapped page to the page's detail event.
 */
public class HomeGalleryRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    public IndexedVideoList entity = new IndexedVideoList();
    public SingleLiveEvent<UuiPerformanceOne> detailEvent;
    public SingleLiveEvent<Void> clickEvent;

    public HomeGalleryRowViewModel(HomeModulesViewModel viewModel, HomeModuleData module, String type) {
        super(viewModel);
        multiType = type;
        ArrayList<UuiPerformanceOne> videos = new ArrayList<>();
        // A null block list leaves the page list empty, and that empty list is still set on
        // entity.
        if (module.getPjrBetaLiteral() != null) {
            for (int i = 0; i < module.getPjrBetaLiteral().size(); i++) {
                if (module.getPjrBetaLiteral().get(i).getYwdContextProduct() != null) {
                    videos.add(module.getPjrBetaLiteral().get(i).getYwdContextProduct());
                }
            }
        }
        entity.setBywExtensionBottom(videos);
        detailEvent = viewModel.openDetailEvent;
        clickEvent = viewModel.clickEvent;
    }
}

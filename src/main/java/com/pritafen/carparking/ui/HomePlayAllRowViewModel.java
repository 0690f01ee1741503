/*
 * The row of a play-all module. It reads only the first block of the module, makes one tagged
 * video cell per entry, and builds the matching id list at the same time. playCommand opens a list
 * screen for that block's id. actionCommand hands the row, its cells and its ids to
 * HomeModulesViewModel.loadNextBatch, which refills items and rewrites episodeIds in place.
 */
package com.pritafen.carparking.ui;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleBlock;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Row model that builds HomeTaggedVideoItemViewModel children and also collects their ids into
 * episodeIds.
 */
public class HomePlayAllRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    public ObservableList<HomeTaggedVideoItemViewModel> items = new ObservableArrayList<>();
    public ItemBinding<HomeTaggedVideoItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Every cell uses the same layout, bound to variable 5.
        itemBinding.set(5,R.layout.djhjt_team);
    });
    /**
     * The module this row was built from. Both commands read its title, its first block and the
     * value passed to the cells.
     */
    public HomeModuleData operateModel;
    // 逗号分隔的id列表
    public String episodeIds;
    public HomePlayAllRowViewModel(HomeModulesViewModel viewModel, HomeModuleData model, String title) {
        super(viewModel);
        operateModel = model;
        // Here multiType holds the module title that rowOf passes in.
        multiType = title;
        // Cells are built only when the block list is non-empty and its first block has entries.
        // Blocks after the first are ignored. The casts expect element 0 to be a HomeModuleBlock
        // whose entries are UuiPerformanceOne.
        if (operateModel.getPjrBetaLiteral() != null && operateModel.getPjrBetaLiteral().size() > 0 &&
                ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline() != null && ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().size() > 0) {
            items.clear();
            // episodeIds becomes "" only when entries exist. Otherwise it stays null.
            episodeIds = "";
            for (int i=0; i<((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().size();i++) {
                // A comma follows every id except the last, so ids 4, 7, 9 give "4,7,9". A single
                // entry gives "4" with no comma.
                if (i == ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().size() - 1) {
                    episodeIds += ((UuiPerformanceOne) ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().get(i)).getId();
                } else {
                    episodeIds += ((UuiPerformanceOne) ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().get(i)).getId()+",";
                }
                // Every cell gets the module's getIjmJsonRowCliqueCell value, the same value
                // actionCommand later passes to loadNextBatch as moduleValue.
                HomeTaggedVideoItemViewModel itemViewModel = new HomeTaggedVideoItemViewModel(viewModel, (UuiPerformanceOne) ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().get(i),operateModel.getIjmJsonRowCliqueCell());
                items.add(itemViewModel);
            }
        }
    }
    /**
     * Both commands read element 0 of getPjrBetaLiteral directly, so they expect that list to hold
     * at least one HomeModuleBlock.
     */
    public BindingCommand playCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The title and module id go out under the keys "videoTitle" and "videoModuleId".
        bundle.putString("videoTitle", operateModel.getZukTextFactor());
        bundle.putInt("videoModuleId", ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getAnalyzeBranchGreedy());
        ((HomeModulesViewModel)a).startActivity(UuiIndexMakeProtocol.class, bundle);
    });

    /**
     * This passes the same items and the comma-separated episodeIds built in the constructor;
     * episodeIds is null when there were no entries.
     */
    public BindingCommand actionCommand = new BindingCommand(() -> {
        ((HomeModulesViewModel)a).loadNextBatch(this, ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getAnalyzeBranchGreedy(), items, episodeIds,operateModel.getIjmJsonRowCliqueCell());
    });

}

/*
 * Row model whose items list holds one VideoItemViewModel for each video of a module's first
 * HomeModuleBlock. The list is built once in the constructor, and multiType is set from the title
 * argument. Each child receives the module's getIjmJsonRowCliqueCell as its third constructor
 * argument instead of its own index.
 */
package com.pritafen.carparking.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleBlock;
import com.pritafen.carparking.netbean.HomeModuleData;
import com.pritafen.carparking.netbean.UuiPerformanceOne;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Row model that builds one VideoItemViewModel child for each entry in the inner list of the first
 * element of getPjrBetaLiteral.
 */
public class HomeVideoRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {

    public HomeModuleData operateModel;

    public ObservableList<VideoItemViewModel> items = new ObservableArrayList<>();

    /**
     * Every child is bound to variable id 5 with layout xsvig_method.
     */
    public ItemBinding<VideoItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> { itemBinding.set(5, R.layout.xsvig_method);
    });

    public HomeVideoRowViewModel(HomeModulesViewModel viewModel, HomeModuleData model, String title) {
        super(viewModel);
        operateModel = model;
        multiType = title;
        // Only element 0 is read. If either list is null or empty, items stays empty. The entries
        // must be HomeModuleBlock and UuiPerformanceOne, or the casts throw ClassCastException.
        if (operateModel.getPjrBetaLiteral() != null && operateModel.getPjrBetaLiteral().size() > 0 &&
                ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline() != null && ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().size() > 0) {
            items.clear();
            // The size is read on every pass. Example: with 4 videos the loop builds children 0 to
            // 3 in list order.
            for (int i=0; i<((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().size();i++) {
                // Every child gets the same third argument, so that value cannot tell the children
                // apart.
                VideoItemViewModel itemViewModel = new VideoItemViewModel(viewModel, (UuiPerformanceOne) ((HomeModuleBlock) operateModel.getPjrBetaLiteral().get(0)).getWxlContentInline().get(i),operateModel.getIjmJsonRowCliqueCell());
                items.add(itemViewModel);
            }
        }
    }
}

/*
 * Builds the view model for one home module group. It keeps the module data and tags itself with
 * the catalog as its multi-item type. It then creates one GroupChildItemViewModel per block in the
 * module's list, in list order, passing each the group index and the block's own index.
 */
package com.pritafen.carparking.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.HomeModuleBlock;
import com.pritafen.carparking.netbean.HomeModuleData;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GroupItemViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    public ObservableList<GroupChildItemViewModel> items = new ObservableArrayList<>();
    /**
     * Every child uses item_group_child, bound to variable id 5 whatever its position.
     */
    public ItemBinding itemBinding = ItemBinding.of((binding, position, video) -> {
        binding.set(5, R.layout.item_group_child);
    });
    public HomeModuleData operateModel;
    public List<HomeModuleBlock> taskList;
    public int index;

    public GroupItemViewModel(HomeModulesViewModel viewModel, HomeModuleData operateModel, String catalog, int i) {
        super(viewModel);
        this.operateModel = operateModel;
        this.multiType = catalog;
        // getPjrBetaLiteral() must not return null, or the loop throws.
        taskList = operateModel.getPjrBetaLiteral();
        index = i;
        // For a group at index 2 with three blocks, the children get the index pairs (2,0), (2,1)
        // and (2,2).
        for (int cvi = 0; cvi < taskList.size(); cvi++) {
            items.add(new GroupChildItemViewModel(viewModel, taskList.get(cvi), i, cvi));
        }
    }
}

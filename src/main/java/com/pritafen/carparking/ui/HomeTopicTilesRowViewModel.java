/*
 * Turns each element of a module's getPjrBetaLiteral list into a HomeTopicTileViewModel that
 * carries its loop index. Every tile is bound to variable id 5 with layout hlakn_controller, and
 * multiType is taken from the title argument.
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

public class HomeTopicTilesRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    public ObservableList<HomeTopicTileViewModel> items = new ObservableArrayList<>();
    public ItemBinding<HomeTopicTileViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        itemBinding.set(5, R.layout.hlakn_controller);
    });
    public HomeModuleData group;

    public List list;

    public HomeTopicTilesRowViewModel(HomeModulesViewModel model, HomeModuleData group, String title) {
        super(model);
        this.group = group;
        multiType = title;
        // No null check is made here, so a null list makes size() throw, and an element that is
        // not a HomeModuleBlock fails the cast.
        list = group.getPjrBetaLiteral();
        //给ObservableList添加数据
        for (int i = 0; i < list.size(); i++) {
            items.add(new HomeTopicTileViewModel(model, (HomeModuleBlock) list.get(i), i));
        }
    }
}

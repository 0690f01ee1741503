/*
 * Ad row of the home list. It only records its item type, and HomeModulesBindingAdapter fills its
 * ad container.
 */
package com.pritafen.carparking.ui;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class HomeAdRowViewModel extends MultiItemViewModel<HomeModulesViewModel> {
    public HomeAdRowViewModel(HomeModulesViewModel viewModel, String model) {
        super(viewModel);
        multiType = model;
    }
}

package com.pritafen.carparking.ui;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class UuiActiveRange extends MultiItemViewModel<UUActionModel> {
    public UuiActiveRange(UUActionModel viewModel, String model) {
        super(viewModel);
        multiType = model;
    }
}

package com.pritafen.carparking.model;

import com.pritafen.carparking.netbean.UuiConvertCallback;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of the order list (layout uoqai_encoding): the order it shows.
 */
public class UUItemQueryClass extends ItemViewModel<UUCleanKind> {
    public UuiConvertCallback entity;

    public UUItemQueryClass(UUCleanKind viewModel, UuiConvertCallback entity) {
        super(viewModel);
        this.entity = entity;
    }
}

package com.pritafen.carparking.ui;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.pritafen.carparking.netbean.UUOperateModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Row of jqosd_rocket: a header titled from the module, whose tap runs onOtherView, over a
 * horizontal list of contentItems. The owner sets contentItemBinding before the row is bound.
 */
public class UUBaselineClass {
    public UUOperateModel userSp;
    public BindingCommand onOtherView;
    public ObservableList<Object> contentItems = new ObservableArrayList<>();
    public ItemBinding<Object> contentItemBinding;
}

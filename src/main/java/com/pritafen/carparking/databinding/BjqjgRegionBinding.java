package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.UUBottomSetFrame;

public abstract class BjqjgRegionBinding extends ViewDataBinding {

    public UUBottomSetFrame mViewModel;

    public BjqjgRegionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

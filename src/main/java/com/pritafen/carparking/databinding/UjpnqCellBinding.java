package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.UUResModel;

public abstract class UjpnqCellBinding extends ViewDataBinding {

    public UUResModel mViewModel;

    public UjpnqCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

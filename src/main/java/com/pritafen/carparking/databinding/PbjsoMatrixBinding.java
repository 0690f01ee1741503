package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.UuiResourceSession;

public abstract class PbjsoMatrixBinding extends ViewDataBinding {

    public UuiResourceSession mViewModel;

    public PbjsoMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.UuiExpireAlgorithm;

public abstract class QpwetResponseBinding extends ViewDataBinding {

    public UuiExpireAlgorithm mViewModel;

    public QpwetResponseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

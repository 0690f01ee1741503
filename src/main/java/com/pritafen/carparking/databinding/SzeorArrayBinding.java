package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class SzeorArrayBinding extends ViewDataBinding {

    /**
     * Variable 5; the layout binds nothing from it yet, so any BaseViewModel is accepted.
     */
    public BaseViewModel mViewModel;

    public SzeorArrayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

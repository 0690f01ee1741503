package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.ItemViewModel;

public abstract class UoqaiEncodingBinding extends ViewDataBinding {

    /**
     * Variable 5; the layout binds nothing from it yet, so any ItemViewModel is accepted.
     */
    public ItemViewModel mViewModel;

    public UoqaiEncodingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

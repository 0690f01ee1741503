package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NwlpdDefaultBinding extends ViewDataBinding {

    public NwlpdDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

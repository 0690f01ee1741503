/*
 * Abstract binding base whose single variable, mViewModel, holds the HomeFeaturedRowViewModel read
 * by the Impl subclass during each rebind.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeFeaturedRowViewModel;

public abstract class QasyzTaskBinding extends ViewDataBinding {

    public HomeFeaturedRowViewModel mViewModel;

    public QasyzTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

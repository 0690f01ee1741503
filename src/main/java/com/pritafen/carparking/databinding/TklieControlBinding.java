/*
 * Abstract data-binding base holding the public mViewModel slot for an OrderListViewModel; the
 * constructor only forwards to ViewDataBinding and the subclass fills the slot.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.OrderListViewModel;

public abstract class TklieControlBinding extends ViewDataBinding {

    public OrderListViewModel mViewModel;

    public TklieControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

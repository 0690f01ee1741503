/*
 * Base type for an order row binding that exposes one OrderItemViewModel through a public field.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.OrderItemViewModel;

public abstract class UoqaiEncodingBinding extends ViewDataBinding {

    /**
     * Updated by the subclass's setViewModel; the row's four texts are read through this model's
     * entity.
     */
    public OrderItemViewModel mViewModel;

    public UoqaiEncodingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

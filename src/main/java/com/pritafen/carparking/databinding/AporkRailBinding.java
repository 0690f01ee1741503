/*
 * Binding base for a layout with no variables and no exposed views; it just forwards to
 * ViewDataBinding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AporkRailBinding extends ViewDataBinding {

    public AporkRailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding base for a layout whose one variable, mViewModel, holds the
 * HomeVideoOrAddRowViewModel that the Impl subclass reads when rebinding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeVideoOrAddRowViewModel;

public abstract class PojhrGroupBinding extends ViewDataBinding {

    public HomeVideoOrAddRowViewModel mViewModel;

    public PojhrGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

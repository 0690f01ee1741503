/*
 * Binding base for a list row whose subclass reads mViewModel, a HomeVideoListItemViewModel that
 * may be null, on every bind pass.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeVideoListItemViewModel;

public abstract class AocioSettingBinding extends ViewDataBinding {

    public HomeVideoListItemViewModel mViewModel;

    public AocioSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

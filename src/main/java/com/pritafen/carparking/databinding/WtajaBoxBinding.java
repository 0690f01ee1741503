/*
 * Abstract binding base for a row that holds a HomeVideoListRowViewModel; the Impl subclass sets
 * mViewModel and binds its title, click command and list.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeVideoListRowViewModel;

public abstract class WtajaBoxBinding extends ViewDataBinding {

    public HomeVideoListRowViewModel mViewModel;

    public WtajaBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

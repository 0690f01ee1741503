/*
 * Abstract base holding the layout's view model and recycler adapter; the implementation writes
 * both fields in setVariable and reads them when binding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeModulesViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class NwlpdDefaultBinding extends ViewDataBinding {

    /**
     * Variable 5.
     */
    public HomeModulesViewModel mViewModel;

    /**
     * Variable 3.
     */
    public BindingRecyclerViewAdapter mAdapter;

    public NwlpdDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Declares the binding type whose one variable, a HomeTopicTilesRowViewModel, supplies a heading
 * text plus the item list and item binding for a RecyclerView.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeTopicTilesRowViewModel;

public abstract class ZshkzScopeBinding extends ViewDataBinding {

    public HomeTopicTilesRowViewModel mViewModel;

    public ZshkzScopeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

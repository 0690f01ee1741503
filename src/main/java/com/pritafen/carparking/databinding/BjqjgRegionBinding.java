/*
 * Abstract base for an item binding that carries a RankingItemViewModel, which its subclass reads
 * when setting views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.RankingItemViewModel;

public abstract class BjqjgRegionBinding extends ViewDataBinding {

    public RankingItemViewModel mViewModel;

    public BjqjgRegionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

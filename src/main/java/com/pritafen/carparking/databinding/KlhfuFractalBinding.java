/*
 * Abstract binding type for a scrolling text layout; it holds the EntityListViewModel, variable 5,
 * whose entityText field the subclass shows and observes.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.EntityListViewModel;

public abstract class KlhfuFractalBinding extends ViewDataBinding {

    public EntityListViewModel mViewModel;

    public KlhfuFractalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

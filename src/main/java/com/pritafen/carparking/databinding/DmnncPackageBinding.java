/*
 * Abstract base for a list-row binding that holds one SearchComicItemViewModel in mViewModel,
 * which the implementation sets through setViewModel and reads during each rebind.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.SearchComicItemViewModel;

public abstract class DmnncPackageBinding extends ViewDataBinding {

    public SearchComicItemViewModel mViewModel;

    public DmnncPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

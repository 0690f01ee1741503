/*
 * Base binding for a detailed search result row; it holds the SearchItemViewModel that supplies
 * every text, image, visibility and list the subclass shows.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.SearchItemViewModel;

public abstract class PbjsoMatrixBinding extends ViewDataBinding {

    public SearchItemViewModel mViewModel;

    public PbjsoMatrixBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

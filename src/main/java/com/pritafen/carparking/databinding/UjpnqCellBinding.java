/*
 * Base type for a row binding that holds one HomeCardRowViewModel in a public field set through
 * the subclass's setViewModel.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeCardRowViewModel;

public abstract class UjpnqCellBinding extends ViewDataBinding {

    /**
     * Replaced by setViewModel, which flags bit 1 so that the text and the adapter are rebuilt
     * from the new model.
     */
    public HomeCardRowViewModel mViewModel;

    public UjpnqCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

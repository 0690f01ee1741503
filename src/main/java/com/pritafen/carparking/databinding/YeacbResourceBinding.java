/*
 * Declares the binding type whose single variable, a SeriesItemViewModel, supplies the click
 * command for the root and the name text shown in tvName.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.SeriesItemViewModel;

public abstract class YeacbResourceBinding extends ViewDataBinding {

    /**
     * Variable 5, set when the cell is a series list cell of the video detail screen.
     */
    public SeriesItemViewModel mViewModel;

    public YeacbResourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract base for the list-entry binding; it holds the view model that the implementation's
 * setViewModel writes and executeBindings reads.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.SearchVarietyItemViewModel;

public abstract class LggngEntryBinding extends ViewDataBinding {

    public SearchVarietyItemViewModel mViewModel;

    public LggngEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract base for an item binding that holds a HomeTaggedVideoItemViewModel, which its subclass
 * sets and reads when filling views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeTaggedVideoItemViewModel;

public abstract class DjhjtTeamBinding extends ViewDataBinding {

    public HomeTaggedVideoItemViewModel mViewModel;

    public DjhjtTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

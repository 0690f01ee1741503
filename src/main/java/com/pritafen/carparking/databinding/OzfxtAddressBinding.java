/*
 * Base binding for a search result row; it holds the SearchShortItemViewModel that the subclass
 * reads the row's texts, image and click command from.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.SearchShortItemViewModel;

public abstract class OzfxtAddressBinding extends ViewDataBinding {

    public SearchShortItemViewModel mViewModel;

    public OzfxtAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

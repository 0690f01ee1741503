/*
 * Base type for a layout bound to one HomeGalleryRowViewModel, kept in a public field beside the
 * usual ViewDataBinding state.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeGalleryRowViewModel;

public abstract class TvdwmAlignmentBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel, which also marks the model dirty and requests a
     * rebind.
     */
    public HomeGalleryRowViewModel mViewModel;

    public TvdwmAlignmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

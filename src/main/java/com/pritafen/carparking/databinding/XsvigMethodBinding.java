/*
 * Abstract binding base for a video item row; its only state is the VideoItemViewModel that the
 * Impl subclass sets and binds.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.VideoItemViewModel;

public abstract class XsvigMethodBinding extends ViewDataBinding {

    public VideoItemViewModel mViewModel;

    public XsvigMethodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract base for a list-row binding that keeps one VideoOrAddItemViewModel in mViewModel; the
 * implementation sets it through setViewModel and reads it during each rebind.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.VideoOrAddItemViewModel;

public abstract class EwyatMenuBinding extends ViewDataBinding {

    public VideoOrAddItemViewModel mViewModel;

    public EwyatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

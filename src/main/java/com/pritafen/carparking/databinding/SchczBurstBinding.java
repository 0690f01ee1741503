/*
 * Abstract data-binding base adding a public mViewModel slot for a HomeBannerRowViewModel; the
 * constructor only forwards to ViewDataBinding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeBannerRowViewModel;

public abstract class SchczBurstBinding extends ViewDataBinding {

    public HomeBannerRowViewModel mViewModel;

    public SchczBurstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

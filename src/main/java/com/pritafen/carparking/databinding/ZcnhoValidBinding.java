/*
 * Declares the views of a validation layout, a ProgressBar and a RelativeLayout passed in by a
 * generated subclass, plus a mutable UuiInputNode variable held on the binding.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.UuiInputNode;

public abstract class ZcnhoValidBinding extends ViewDataBinding  {

    public final ProgressBar progressBar;
    public final RelativeLayout validLayout;
    public UuiInputNode inputNode;

    /**
     * Only stores the two views after the base class has recorded the root and the observable slot
     * count.
     */
    public ZcnhoValidBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RelativeLayout validLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.validLayout = validLayout;
    }
}

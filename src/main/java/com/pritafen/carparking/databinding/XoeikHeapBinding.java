/*
 * Abstract binding base whose single variable is a UUConstantIteration; the Impl subclass wires
 * its click command onto the root view.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.UUConstantIteration;

public abstract class XoeikHeapBinding extends ViewDataBinding {

    public UUConstantIteration mViewModel;

    public XoeikHeapBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Holds a UUAutomatonView in a public, mutable field and returns it as the ViewBinding root.
 */
package com.pritafen.carparking.databinding;

import androidx.viewbinding.ViewBinding;

import com.pritafen.carparking.widgets.UUAutomatonView;

public final class YxapkUnitBinding implements ViewBinding {
    public UUAutomatonView rootView;



    @Override
    public UUAutomatonView getRoot() {
        return rootView;
    }
}

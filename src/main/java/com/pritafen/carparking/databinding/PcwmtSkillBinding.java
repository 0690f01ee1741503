/*
 * Base binding that holds the HomeVideoItemViewModel the subclass reads a row's click command,
 * images and texts from.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeVideoItemViewModel;

public abstract class PcwmtSkillBinding extends ViewDataBinding {

    public HomeVideoItemViewModel mViewModel;

    public PcwmtSkillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

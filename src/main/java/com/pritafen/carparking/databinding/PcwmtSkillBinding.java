package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.UUEncodeModel;

public abstract class PcwmtSkillBinding extends ViewDataBinding {

    public UUEncodeModel mViewModel;

    public PcwmtSkillBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

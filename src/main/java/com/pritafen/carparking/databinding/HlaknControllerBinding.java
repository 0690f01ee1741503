package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.ui.HomeTopicTileViewModel;

public abstract class HlaknControllerBinding extends ViewDataBinding {
    /**
     * Holds the HomeTopicTileViewModel currently bound. It is null until one is set.
     */
    public HomeTopicTileViewModel calculateWidth;

    public HlaknControllerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract base for an item binding that holds a DetailRecommendItemViewModel, which its subclass
 * sets and reads when filling views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.DetailRecommendItemViewModel;

public abstract class CvzvbDoubleBinding extends ViewDataBinding {

    public DetailRecommendItemViewModel mViewModel;

    public CvzvbDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

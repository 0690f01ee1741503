/*
 * Declares the binding type whose one variable, mViewModel, supplies the click command, image
 * address and four texts that the implementation writes to its views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.SearchMovieItemViewModel;

public abstract class YbtobParameterBinding extends ViewDataBinding {

    public SearchMovieItemViewModel mViewModel;

    public YbtobParameterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

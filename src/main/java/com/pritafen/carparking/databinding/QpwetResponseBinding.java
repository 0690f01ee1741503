/*
 * Abstract binding base holding one variable, mViewModel, a MessageViewModel that the Impl
 * subclass reads when it rebinds its views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.MessageViewModel;

public abstract class QpwetResponseBinding extends ViewDataBinding {

    public MessageViewModel mViewModel;

    public QpwetResponseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding type for a history list item; it exposes the cover ImageView that the subclass
 * hands up, and it holds the HistoryItemViewModel, variable 5, whose data the subclass writes into
 * the views.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pritafen.carparking.model.HistoryItemViewModel;

public abstract class ItemVideoHistoryBinding extends ViewDataBinding {

    public final ImageView ivCover;

    /**
     * Variable 5.
     */
    public HistoryItemViewModel mViewModel;

    public ItemVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
    }
}

/*
 * Abstract data-binding base exposing the history RecyclerView, which the subclass passes in from
 * its mapped views, and the mViewModel slot for a WatchHistoryViewModel written through variable
 * id 5.
 */
package com.pritafen.carparking.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.model.WatchHistoryViewModel;

public abstract class SzeorArrayBinding extends ViewDataBinding {

    public final RecyclerView rvHistory;

    /**
     * Variable 5.
     */
    public WatchHistoryViewModel mViewModel;

    public SzeorArrayBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHistory = rvHistory;
    }
}

/*
 * Declares the two views a row layout exposes, a RecyclerView for items and a TextView for the
 * title, plus the HomeVideoRowViewModel variable that the generated subclass binds to them.
 */
package com.pritafen.carparking.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.ui.HomeVideoRowViewModel;

public abstract class YzgreLangBinding extends ViewDataBinding  {

    public final RecyclerView listView;
    public final TextView titleView;
    public HomeVideoRowViewModel postModel;

    public YzgreLangBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.titleView = titleView;
    }
}

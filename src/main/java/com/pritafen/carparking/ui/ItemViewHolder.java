/*
 * Holder that stores the callback, item and position handed to accept and reports them on each
 * tap. The click listener is set once in the constructor, so rebinding only swaps the stored
 * values.
 */
package com.pritafen.carparking.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.netbean.ListItemBean;

/**
 * Row holder of ItemListAdapter. A tap on the row reports its item and position to the callback.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder implements BindableHolder<ItemListContract.Callback, ListItemBean, Integer>, View.OnClickListener {

    public View rootView;
    public ItemListContract.Callback listener;
    public ListItemBean item;
    public Integer position;

    public ItemViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        rootView.setOnClickListener(this);
    }

    @Override
    public void accept(ItemListContract.Callback listener, ListItemBean item, Integer i) {
        this.position = i;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before the first accept, or while the callback is null, are ignored.
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }
}

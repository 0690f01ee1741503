/*
 * Feeds the favourites grid. It holds a reference to the presenter's list and to the presenter,
 * counts rows from that list, inflates item_collection cells as CollectionViewHolder and binds
 * each one through BindableHolder.accept.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.libutils.ListUtils;

import java.util.List;

/**
 * The favourites grid: one ui/CollectionViewHolder cell per entry, bound with the list presenter, the
 * entry and its position. setItems does not notify.
 */
public class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<?> items;
    /**
     * Passed to every cell at bind time; cells send their taps here.
     */
    public CollectionContract.P listener;

    public CollectionAdapter(CollectionContract.P listener) {
        this.listener = listener;
    }

    public void setItems(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the grid can be attached before any data
        // arrives.
        return ListUtils.isNullOrEmpty(items) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder created below is a CollectionViewHolder, which implements BindableHolder,
        // so each cell gets the presenter, its entry and its position.
        if (holder instanceof BindableHolder) {
            ((BindableHolder) holder).accept(listener, items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection, parent, false);
        return new CollectionViewHolder(view);
    }
}

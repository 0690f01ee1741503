/*
 * Supplies ShortDrama items to a RecyclerView, inflating a crddm_common cell for each and handing
 * the presenter, the item and its index to ShortTopicViewHolder.accept on every bind.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.ShortDrama;

import java.util.ArrayList;
import java.util.List;

/**
 * The topic grid: one ShortTopicViewHolder cell per drama; a cover tap goes to the presenter.
 */
public class ShortTopicAdapter extends RecyclerView.Adapter<ShortTopicViewHolder> {
    private List<ShortDrama> items = new ArrayList<>();
    private ShortTopicContract.Presenter listener;

    /**
     * Returns the same value as getItemCount.
     */
    public int getCount() {
        return items.size();
    }

    public void setItems(List<ShortDrama> items) {
        // A null list becomes an empty one, and a non-null list is kept by reference, not copied.
        // Nothing notifies the RecyclerView here, so rows change only after the caller notifies
        // the adapter.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setListener(ShortTopicContract.Presenter listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ShortTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShortTopicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.crddm_common, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShortTopicViewHolder holder, int position) {
        // listener may still be null here; the holder then ignores cover taps.
        holder.accept(listener, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

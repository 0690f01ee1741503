/*
 * Adapts a list of UUSaveContext items into ChannelTopViewHolder cells inflated from
 * item_channel_top. setItems replaces the list and rebinds everything. Each bind passes the
 * listener, item and position to the holder's accept, which wires cover taps to that listener.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.UUSaveContext;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal top list of a channel page: one ChannelTopViewHolder cell per drama; a cover tap goes to
 * the listener.
 */
public class ChannelTopListAdapter extends RecyclerView.Adapter<ChannelTopViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before any setItems.
     */
    private List<UUSaveContext> items = new ArrayList<>();
    private ChannelPageContract.P listener;

    public void setListener(ChannelPageContract.P listener) {
        this.listener = listener;
    }

    public void setItems(List<UUSaveContext> items) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // at the next bind.
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChannelTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelTopViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelTopViewHolder holder, int position) {
        // The listener is read at bind time, so a setListener call reaches cells only as they are
        // rebound.
        holder.accept(listener, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

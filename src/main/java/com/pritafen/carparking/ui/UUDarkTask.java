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
 * The horizontal top list of a channel page: one UUMagicOpacity cell per drama; a cover tap goes to
 * the listener.
 */
public class UUDarkTask extends RecyclerView.Adapter<UUMagicOpacity> {
    private List<UUSaveContext> items = new ArrayList<>();
    private UuiLockSession.P listener;

    public void setListener(UuiLockSession.P listener) {
        this.listener = listener;
    }

    public void setItems(List<UUSaveContext> items) {
        this.items = items == null ? new ArrayList<>() : items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public UUMagicOpacity onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UUMagicOpacity(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UUMagicOpacity holder, int position) {
        holder.accept(listener, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Shows ShortDrama items in rows built by RecommendGridViewHolder and gives each holder the
 * presenter on bind, so taps inside a row reach DramaDetailContract.Presenter. setItems only
 * stores the list, so the caller must notify the adapter after it.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.ShortDrama;

import java.util.List;

/**
 * Adapter over a list of ShortDrama items. Every row uses the same layout and RecommendGridViewHolder,
 * whatever the viewType.
 */
public class RecommendGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ShortDrama> items;
    /**
     * Passed to every holder on each bind; when it is null, RecommendGridViewHolder ignores cover
     * taps.
     */
    public DramaDetailContract.Presenter listener;
    public void setItems(List<ShortDrama> items) {
        this.items = items;
    }
    public void setListener(DramaDetailContract.Presenter listener) {
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        return ListUtils.isNullOrEmpty(items)?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only holders implementing BindableHolder are bound. Others are left as inflated.
        if (holder instanceof BindableHolder) {
            ((BindableHolder) holder).accept(listener, items.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ylbau_weight, parent, false));

    }
}

/*
 * Feeds a RecyclerView with ShortDrama search results. Every row is inflated from one layout into
 * a FilterResultViewHolder, and on bind each holder receives the shared listener, its item and its
 * position. The list and the listener are stored by reference and can be replaced at any time. New
 * content only shows once the caller notifies the adapter.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.ShortDrama;

import java.util.List;

/**
 * Binds ShortDrama items. A null or empty list counts as zero items.
 */
public class FilterResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list itself, so later edits to that list appear after the next notify.
     */
    public List<ShortDrama> items;
    public ShortFilterContract.P listener;

    public FilterResultAdapter() {
    }

    /**
     * This does not notify; the caller must refresh the adapter after it.
     */
    public void setItems(List<ShortDrama> items) {
        this.items = items;
    }

    public void setListener(ShortFilterContract.P listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ListUtils.isNullOrEmpty(items) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only holders that implement BindableHolder get bound, with the listener, their item and
        // their position.
        if (holder instanceof BindableHolder) {
            ((BindableHolder) holder).accept(listener, items.get(position),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself. Every
        // view type gets this same layout and holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crddm_common, parent, false);
        return new FilterResultViewHolder(view);
    }
}

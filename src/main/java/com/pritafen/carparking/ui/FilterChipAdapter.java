/*
 * Shows filter chips as text rows. Each bind sets a chip's name and a checked or unchecked colour
 * and background, and a tap reports the whole list with the tapped index to the ItemClickListener.
 * The checked flag lives in the ShortFilterChip items, so a new look appears only after the items
 * change and the adapter is notified.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.ShortFilterChip;

import java.util.List;

/**
 * Adapter for ShortFilterChip rows; every element of items must be a ShortFilterChip, or binding
 * throws ClassCastException.
 */
public class FilterChipAdapter extends RecyclerView.Adapter<FilterChipAdapter.ViewHolder> {

    /**
     * A raw List; binding casts each element to ShortFilterChip.
     */
    public List items;
    public final LayoutInflater inflater;

    /**
     * Used for the colour lookups in onBindViewHolder.
     */
    public Context context;

    public ItemClickListener listener;

    public FilterChipAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list by reference and redraws every row; later edits to that list show only
     * after another notify call.
     */
    public void setItems(List items) {
        this.items = items;
        // Unlike the collection and episode adapters, this setter redraws on its own.
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ViewHolder.getTitle(holder).setText(((ShortFilterChip) items.get(position)).getName());
        // Both branches set text color and background because a recycled holder keeps the look of
        // the row it showed before.
        if (((ShortFilterChip) items.get(position)).isChecked()) {
            ViewHolder.getTitle(holder).setTextColor(context.getResources().getColor(R.color.color_text_light_5));
            ViewHolder.getTitle(holder).setBackgroundResource(R.drawable.bg_channel_filter_type_selector);
        } else {
            ViewHolder.getTitle(holder).setTextColor(context.getResources().getColor(R.color.color_999999));
            ViewHolder.getTitle(holder).setBackgroundResource(R.drawable.bg_channel_filter_type_normal);
        }

        // Each bind installs a new listener that captures this bind's position, so rows depend on
        // being rebound after the list changes.
        ViewHolder.getTitle(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener is set; the whole list is passed along with
                // the clicked index.
                if (listener != null) {
                    listener.onItemClick(items, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must be set before RecyclerView asks for the count; a null list throws
        // NullPointerException here.
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.nznto_circular, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_name);
        }

        public static TextView getTitle(FilterChipAdapter.ViewHolder holder) {
            return holder.title;
        }
    }

    public interface ItemClickListener {

        /**
         * typeIds receives the adapter's whole items list, not just the ids.
         */
        void onItemClick(List typeIds, int position);
    }
}

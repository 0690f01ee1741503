/*
 * Binds ShortDrama objects into ranking rows and sends taps to the presenter as row indexes. The
 * presenter hands in its own list object through setItems. Rows it appends to that list later show
 * up here once it notifies the inserted range.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.ShortDrama;
import com.pritafen.carparking.widgets.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a ranking tab: place, cover, title and blurb; a tap reports the row's index.
 */
public class RankListAdapter extends RecyclerView.Adapter<RankListAdapter.RankHolder> {
    /**
     * Never null, because setItems swaps a null argument for an empty list.
     */
    private List<ShortDrama> items = new ArrayList<>();
    private RankListContract.Presenter listener;

    public int getCount() {
        return items.size();
    }

    public void setItems(List<ShortDrama> items) {
        // Stores the given list itself, not a copy; callers change it and then notify the adapter.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public void setListener(RankListContract.Presenter listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RankHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankHolder holder, int position) {
        ShortDrama item = items.get(position);
        // Rank is one-based: the row at position 0 shows 1, and position 9 shows 10.
        holder.rank.setText(String.valueOf(position + 1));
        holder.title.setText(item.getPtzEncodingFail());
        holder.desc.setText(item.getVaxReceiveWeight());
        // The same drawable resource is passed for both image arguments.
        GlideImageLoader.loadImage(holder.itemView.getContext(), item.getHdoOutputRecursionInsertion(),
                R.drawable.mibue_array, R.drawable.mibue_array, holder.cover, false);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position at tap time, so rows shifted by inserts still report their
            // current index. A detached holder gives -1, which onVideoSelected rejects with its
            // index >= 0 check.
            if (listener != null) listener.onVideoSelected(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RankHolder extends RecyclerView.ViewHolder {
        final TextView rank, title, desc;
        final ImageView cover;

        RankHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.tv_rank);
            title = view.findViewById(R.id.tv_name);
            desc = view.findViewById(R.id.tv_desc);
            cover = view.findViewById(R.id.item_img);
        }
    }
}

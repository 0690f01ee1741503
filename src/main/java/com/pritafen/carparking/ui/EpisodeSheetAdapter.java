/*
 * Fills the episode list from ShortDramaEpisode items. It inflates pklaf_doubly rows as
 * EpisodeSheetViewHolder and binds each through BindableHolder.accept with the presenter given to
 * setListener. The list and the listener both arrive after construction, and neither setter
 * redraws.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.ShortDramaEpisode;

import java.util.List;

/**
 * Binds ShortDramaEpisode items. A null or empty list counts as zero items.
 */
public class EpisodeSheetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ShortDramaEpisode> items;
    /**
     * Null until setListener runs; holders receive it as it is at bind time.
     */
    public DramaDetailContract.Presenter listener;

    public EpisodeSheetAdapter() {
    }

    /**
     * This does not notify; the caller must refresh the adapter after it.
     */
    public void setItems(List<ShortDramaEpisode> items) {
        this.items = items;
    }

    public void setListener(DramaDetailContract.Presenter listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Because a null list counts as zero rows, onBindViewHolder is never asked to index a null
        // list.
        return ListUtils.isNullOrEmpty(items) ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only holders that implement BindableHolder get bound. Each gets the listener, its item and
        // its position.
        if (holder instanceof BindableHolder) {
            ((BindableHolder) holder).accept(listener, items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pklaf_doubly, parent, false);
        return new EpisodeSheetViewHolder(view);
    }
}

/*
 * Feeds a RecyclerView with episode cells inflated from item_episode_panel. Each cell is bound by
 * an EpisodeSheetViewHolder to one ShortDramaEpisode and the shared presenter. Callers set the
 * list and the presenter before binding. The presenter decides which cell is highlighted and
 * receives the taps.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.ShortDramaEpisode;

import java.util.List;

public class EpisodePanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list; every element must be an ShortDramaEpisode or binding throws ClassCastException.
     */
    public List items;

    /**
     * Same count as getItemCount: a null or empty list yields 0.
     */
    public int getCount() {
        return ListUtils.isNullOrEmpty(items) ? 0 : items.size();
    }

    /**
     * Handed to every holder on bind. It must be set before cells bind, because the holder reads
     * the presenter's current position while drawing.
     */
    public DramaDetailContract.Presenter listener;

    public void setItems(List items) {
        this.items = items;
    }

    public void setListener(DramaDetailContract.Presenter listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return ListUtils.isNullOrEmpty(items) ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_panel, parent, false);
        return new EpisodeSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BindableHolder)
            ((BindableHolder) holder).accept(listener, (ShortDramaEpisode) items.get(position), position);
    }
}

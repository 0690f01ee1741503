/*
 * Adds a focus highlight to EpisodeLabelAdapter rows of VideoEpisode entries. The focus flag
 * stored on each element sets the name text's selected state and colour when the row binds.
 * updateSelection rewrites those flags and rebinds. setOnItemClickListener turns the parent's
 * TaskClickListener into a callback that gets only the position.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.widget.TextView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.VideoEpisode;

import java.util.List;

/**
 * Episode rows of EpisodeListPopup: EpisodeLabelAdapter's "prefix label" rows, with the focused episode
 * highlighted and a plain position click.
 */
public class EpisodeListAdapter extends EpisodeLabelAdapter {

    public EpisodeListAdapter(Context context, List items, String prefix) {
        super(context, items, prefix);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // The TextView argument is dropped, so callers receive only the clicked position.
        setListener(new TaskClickListener() {
            @Override
            public void onTaskClick(int position, TextView nameText) {
                listener.onItemClick(position);
            }
        });
    }

    /**
     * Replaces the list and focuses only the entry at position.
     */
    public void updateSelection(List items, int position) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            ((VideoEpisode) items.get(i)).setFocusRouteMapReal(i == position);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // super runs first, so the selected state and colour set below are the last ones applied
        // to the name text.
        super.onBindViewHolder(holder, position);
        boolean focused = ((VideoEpisode) items.get(position)).getFocusRouteMapReal();
        holder.getNameText().setSelected(focused);
        holder.getNameText().setTextColor(context.getResources().getColor(focused ? R.color.color_commen : R.color.color_999999));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * Binds a list of MediaTrackOption to rows that show the option's name and a mark image chosen by
 * getSelected. A tap only reports the row position to the listener and does not move the mark. To
 * move it, the caller passes a list and a position to updateSelection, which rewrites every item's
 * selected flag and rebinds all rows.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.MediaTrackOption;

import java.util.List;

/**
 * Single-choice track rows of AudioSubtitlePopup: the track's display name and a selected mark.
 */
public class TrackOptionAdapter extends RecyclerView.Adapter<TrackOptionAdapter.ViewHolder> {
    public Context context;
    public List<MediaTrackOption> items;
    public OnItemClickListener listener;
    public final LayoutInflater inflater;

    public TrackOptionAdapter(Context context, List<MediaTrackOption> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list and marks only the row at position.
     */
    public void updateSelection(List<MediaTrackOption> items, int position) {
        // The passed list replaces the held one, and its items are changed in place, so the
        // caller's list sees the same flags.
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            // Every item is written, so at most one stays selected, and a position outside
            // 0..size-1, such as -1, leaves none marked. Example: three items with position 1 give
            // false, true, false.
            items.get(i).setSelected(i == position);
        }
        // A full refresh is used because the mark of any row may have changed.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.rlmvx_design, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MediaTrackOption track = items.get(position);
        // Both images are set from the flag, so a recycled row never keeps the previous item's
        // mark.
        holder.selectImage.setImageResource(track.getSelected() ? R.drawable.iglba_concurrent : R.drawable.ddxax_unit);
        holder.titleView.setText(track.getDetailName());
        // position is the one captured at bind time. The listener is read at tap time, and a tap
        // is dropped while it is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView selectImage;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            selectImage = itemView.findViewById(R.id.iv_select);
        }
    }
}

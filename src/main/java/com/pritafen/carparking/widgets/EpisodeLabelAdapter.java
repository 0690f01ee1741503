/*
 * Adapter for episode rows, each of which may show a download icon. A row's look comes entirely
 * from two flags on its VideoEpisode, read at bind time: the transform-session flag shows the
 * icon, and getDownloadComplete chooses which image it shows. selectItem and deselectItem replace
 * the list, set or clear that flag on one entry and redraw everything. Clicks go out through
 * TaskClickListener with the position and the row's name view.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.VideoEpisode;

import java.util.List;

/**
 * Adapter over a raw list of VideoEpisode, cast per row. Each label is the prefix, a space, and
 * getPtzEncodingFail().
 */
public class EpisodeLabelAdapter extends RecyclerView.Adapter<EpisodeLabelAdapter.ViewHolder> {
    public Context context;
    public List items;
    public String prefix;
    public TaskClickListener listener;
    public final LayoutInflater inflater;

    /**
     * items is held by reference and every element must be a VideoEpisode; prefix goes before
     * every label, and a null prefix shows as the text null.
     */
    public EpisodeLabelAdapter(Context context, List items, String prefix) {
        this.context = context;
        this.items = items;
        this.prefix = prefix;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Static accessor for the given adapter's listener; it returns null until setListener has been
     * called.
     */
    public static TaskClickListener getListener(EpisodeLabelAdapter task) {
        return task.listener;
    }

    public void setListener(TaskClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.cdcva_pool, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getTransformSession decides whether the icon is shown. getDownloadComplete then picks the
        // fixed drawable or the Glide-loaded one.
        if (((VideoEpisode) items.get(position)).getTransformSession()) {
            holder.getDownloadIcon().setVisibility(View.VISIBLE);
            //判断彻底完成下载，还是在下载中
            if (((VideoEpisode) items.get(position)).getDownloadComplete()) {
                holder.getDownloadIcon().setImageResource(R.drawable.fmcwh_word);
            } else {
                Glide.with(context).load(R.drawable.ic_video_is_download).into(holder.getDownloadIcon());
            }
        } else {
            // Recycled holders may still show an icon from an earlier row, so it must be hidden
            // explicitly.
            holder.getDownloadIcon().setVisibility(View.GONE);
        }
        // Example: prefix "Ep" and getPtzEncodingFail returning "3" give the label "Ep 3".
        holder.getNameText().setText(prefix+" "+((VideoEpisode) items.get(position)).getPtzEncodingFail());
        // The listener is read at click time, so setListener after binding still applies. The
        // position comes from bind time, which stays correct because every change here calls
        // notifyDataSetChanged.
        holder.getClickArea().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The listener also receives the row's TextView; that view belongs to a
                    // recycled holder and may show another item once the list scrolls.
                    listener.onTaskClick(position, holder.getNameText());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickArea;
        public TextView nameText;
        public ImageView downloadIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            clickArea = itemView.findViewById(R.id.rl_click);
            nameText = itemView.findViewById(R.id.tv_name);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }

        public ImageView getDownloadIcon() {
            return downloadIcon;
        }

        public TextView getNameText() {
            return nameText;
        }

        public RelativeLayout getClickArea() {
            return clickArea;
        }
    }

    /**
     * Implemented by the owner, which receives the bound position and the name view of the clicked
     * row.
     */
    public interface TaskClickListener {
        void onTaskClick(int position, TextView nameText);
    }

    /**
     * This replaces the list and flags only this entry. Flags on other entries stay as they were.
     */
    public void selectItem(List items, int position) {
        // Example: selecting entry 2 and then entry 4 leaves both flagged, so both rows show the
        // icon until deselectItem clears one of them.
        this.items = items;
        ((VideoEpisode) items.get(position)).setTransformSession(true);
        notifyDataSetChanged();
    }

    /**
     * position must be within items, or get throws before the refresh happens.
     */
    public void deselectItem(List items, int position) {
        // As in selectItem, the given list becomes the adapter's list even when it is a different
        // list from the current one.
        this.items = items;
        ((VideoEpisode) items.get(position)).setTransformSession(false);
        notifyDataSetChanged();
    }
}

/*
 * RecyclerView adapter that draws VideoEpisode entries as name cells. A per-item focus flag
 * selects the highlighted style and play icon. The flag lives on the elements, so setSelectedItem
 * writes it across the whole list and rebinds, and onBindViewHolder reads it back row by row. Taps
 * go to an OnItemSelectedListener unless StringUtils.b holds for the row's getServerView.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.VideoEpisode;

import java.util.List;

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Adapter for a list of VideoEpisode rows. At most one row is marked through setFocusRouteMapReal.
 */
public class EpisodeSideAdapter extends RecyclerView.Adapter<EpisodeSideAdapter.ViewHolder> {
    public Context context;
    /**
     * setSelectedItem replaces this reference wholesale. The adapter reads the list without
     * copying it, so outside changes show after the next notify.
     */
    public List<VideoEpisode> items;
    /**
     * May stay null, in which case a tap does nothing after the getServerView check.
     */
    public OnItemSelectedListener itemClickListener;

    public final LayoutInflater inflater;

    public EpisodeSideAdapter(Context context, List<VideoEpisode> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the backing list and sets the flag only on the given position. An out-of-range
     * position clears every row. All rows are then rebound.
     */
    public void setSelectedItem(List<VideoEpisode> list, int position) {
        this.items = list;
        for (int i = 0; i < list.size(); i++) {
            if (position == i) {
                list.get(i).setFocusRouteMapReal(true);
            } else {
                list.get(i).setFocusRouteMapReal(false);
            }
        }
        // A full refresh is needed because two rows change: the one losing focus and the one
        // gaining it.
        notifyDataSetChanged(); // 更新RecyclerView
    }

    public void setItemClickListener(OnItemSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each cell inflates apork_rail against the parent without attaching it, and RecyclerView
        // attaches it itself.
        return new ViewHolder(inflater.inflate(R.layout.apork_rail, viewGroup, false));
    }

    //设置布局样式，展示内容
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // A flagged row gets the selected background, the common text colour and an animated play
        // icon. Other rows hide the icon with GONE so it takes no space.
        if (items.get(position).getFocusRouteMapReal()) {
            viewHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_commen));
            viewHolder.playIcon.setVisibility(View.VISIBLE);
            // Glide loads the play drawable each time a focused row binds, so a recycled holder
            // gets it again.
            Glide.with(context).load(R.drawable.ic_video_is_play).into(viewHolder.playIcon);
        } else {
            viewHolder.nameView.setBackground(context.getResources().getDrawable(R.drawable.bg_tvcomic_land_num_normal));
            // Rows for which StringUtils.b(getServerView()) is true use the muted colour. The same
            // test makes their clicks do nothing.
            if (StringUtils.b(items.get(position).getServerView())) {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else {
                viewHolder.nameView.setTextColor(context.getResources().getColor(R.color.color_text_commen1));
            }
            viewHolder.playIcon.setVisibility(View.GONE);
        }
        // The text is set on every bind, so recycled holders show the current item's
        // getPtzEncodingFail.
        viewHolder.nameView.setText(items.get(position).getPtzEncodingFail());

        // The listener is set on every bind, so it always holds the position this holder was last
        // bound to.
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // items is read at tap time with the captured position. If the list was replaced
                // since the last bind, the check uses the new list's element at that index.
                if (StringUtils.b(items.get(position).getServerView())) { //为空则点击无效
                    return;
                }

                if (null != itemClickListener) {
                    itemClickListener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // This reads the current items, so the new list from setSelectedItem takes effect on the
        // next layout.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView playIcon;
        public RelativeLayout container;

        /**
         * The three views are looked up once per holder, so binding avoids repeated findViewById
         * calls.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playIcon = itemView.findViewById(R.id.iv_is_play);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}

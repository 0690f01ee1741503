/*
 * Grid adapter over episode items, where the focus flag on each VideoEpisode, read at bind time,
 * decides a cell's background, text color and play icon. updateSelection swaps in a list, moves
 * the flag so that at most one item carries it, and redraws every cell. Clicks report only the
 * bound position to the listener and leave any change of selection to the caller.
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

import me.goldze.mvvmhabit.utils.StringUtils;

/**
 *  网格选择列表adapter
 */
public class EpisodeGridAdapter extends RecyclerView.Adapter<EpisodeGridAdapter.ViewHolder> {

    public Context context;
    /**
     * Elements must be VideoEpisode; binding and updateSelection cast each one.
     */
    public List items;
    public final LayoutInflater inflater;

    /**
     * items is stored by reference, not copied, so later changes the caller makes to that list
     * show after the next notify.
     */
    public EpisodeGridAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public OnItemClickListener listener;

    //提供设置数据和刷新数据方法
    public void updateSelection(List items, int index) {
        // The given list replaces the current one, and its elements are flagged in place.
        this.items = items;
        // Only the element at index is flagged; an index outside 0..size-1 leaves none flagged.
        for (int i = 0; i < items.size(); i++) {
            // Example: with 5 items and index 2, only the third item is flagged; index 5 or -1
            // clears all five.
            if (index == i) {
                ((VideoEpisode) items.get(i)).setFocusRouteMapReal(true);
            } else {
                ((VideoEpisode) items.get(i)).setFocusRouteMapReal(false);
            }
        }
        // Full refresh so every cell redraws from the new flags.
        notifyDataSetChanged();
    }

    /**
     * May be set after cells are bound, because the click handlers read the field at click time.
     */
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the grid's layout params apply to each
        // cell.
        return new ViewHolder(inflater.inflate(R.layout.yeacb_resource, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 选中项高亮并显示播放图标
        if (((VideoEpisode) (items.get(position))).getFocusRouteMapReal()) {
            // Rows are reused, so each branch sets background, text color and play icon
            // visibility; otherwise a reused cell keeps the previous cell's look.
            holder.getNameView().setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num_selector));
            holder.getNameView().setTextColor(context.getResources().getColor(R.color.color_commen));
            holder.getPlayImage().setVisibility(View.VISIBLE);
            //展示播放图标
            Glide.with(context).load(R.drawable.ic_video_is_play).into(holder.getPlayImage());
        } else {
            holder.getNameView().setBackground(context.getResources().getDrawable(R.drawable.bg_home_search_tv_set_num));
            if (StringUtils.b(((VideoEpisode) items.get(position)).getServerView())) {
                holder.getNameView().setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holder.getNameView().setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            // Hides the play icon a reused, formerly selected cell may still show.
            holder.getPlayImage().setVisibility(View.GONE);
        }

        // Every cell, selected or not, takes its label from getPtzEncodingFail.
        holder.getNameView().setText(((VideoEpisode) items.get(position)).getPtzEncodingFail());

        // Each bind replaces the cell's click listener, so a recycled cell never reports the
        // position it held before.
        holder.getClickLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one at bind time; with no listener set, clicks do nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null items list would throw here, so the constructor needs a non-null list.
        return items.size();
    }


    /**
     * Receives only the bound adapter position; looking up the item is left to the listener's
     * owner.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Finds the three views once for each inflated cell, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout clickLayout;
        public TextView nameView;
        public ImageView playImage;

        public ViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
            playImage = itemView.findViewById(R.id.iv_is_play);
        }

        public ImageView getPlayImage() {
            return playImage;
        }

        public TextView getNameView() {
            return nameView;
        }

        public RelativeLayout getClickLayout() {
            return clickLayout;
        }
    }
}

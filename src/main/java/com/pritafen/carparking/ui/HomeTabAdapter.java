/*
 * Shows the channel tabs as a list with one selected index. A click asks the optional callback
 * before moving the selection, while selectPosition moves it from outside without asking. Each
 * bind sets the selected state, typeface and title from selectedIndex, so changing the index and
 * notifying the rows is how the look updates. HomeTabsFragment keeps this index in step with its
 * ViewPager.
 */
package com.pritafen.carparking.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.VideoChannelTab;

import java.util.List;

import me.goldze.mvvmhabit.utils.UiUtils;

/**
 * Adapter for a row of titles with one selected index. The selected title is bold and marked
 * selected.
 */
public class HomeTabAdapter extends RecyclerView.Adapter<HomeTabAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first item appears selected before any click.
     */
    public int selectedIndex = 0;

    /**
     * Created once from the context passed to the constructor, and used for every row view.
     */
    public final LayoutInflater inflater;

    public SelectionCallback selectionCallback = null;

    /**
     * Kept as the list that was passed in. getItemCount reads its size every time, so it must not
     * be null.
     */
    public List<VideoChannelTab> items;

    public Context context;
    public int selectedTextSize;
    public int normalTextSize;

    /**
     * Return true to accept the new position; false keeps the current selection.
     */
    public interface SelectionCallback {
        boolean canSelect(int position);
    }

    public void setSelectionCallback(SelectionCallback selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    public HomeTabAdapter(Context context, List<VideoChannelTab> items) {
        // Both sizes are read once, from dimension resources, when the adapter is built.
        selectedTextSize = UiUtils.getResources().getDimensionPixelSize(R.dimen.sp_14);
        normalTextSize = UiUtils.getResources().getDimensionPixelSize(R.dimen.sp_15);
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 选中指定位置
     */
    public void selectPosition(int position) {
        // Only the old and new rows are rebound here. The selection callback is not consulted on
        // this path.
        if (selectedIndex == position) {
            return;
        }
        // Rebinds the previously selected row so it loses its selected look.
        notifyItemChanged(selectedIndex);
        selectedIndex = position;
        // For example, moving from 0 to 3 rebinds rows 0 and 3 and no other rows.
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The selected look is worked out again on every bind, so a recycled view never keeps the
        // look of its previous row.
        holder.title.setSelected(selectedIndex == position);
        holder.title.setTypeface(selectedIndex == position ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        holder.title.setText(items.get(position).getPtzEncodingFail());
        // The listener captures the position at bind time. Rebinding after a selection change
        // installs a new listener with the current position.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the row that is already selected does nothing.
                if (selectedIndex == position) {
                    return;
                }
                // With no callback, every click moves the selection. With a callback, the
                // selection moves only when it returns true. The whole list is then rebound.
                if (selectionCallback == null) {
                    selectedIndex = position;
                    HomeTabAdapter.this.notifyDataSetChanged();
                } else {
                    if (selectionCallback.canSelect(position)) {
                        selectedIndex = position;
                        HomeTabAdapter.this.notifyDataSetChanged();
                    }
                }
            }
        });
        int textSize = (int) holder.title.getTextSize();
        if (selectedIndex == position) {
            if (textSize != normalTextSize) {
                animateTextSize(selectedTextSize, normalTextSize, holder);
            }
        } else {
            if (textSize != selectedTextSize) {
                animateTextSize(normalTextSize, selectedTextSize, holder);
            }
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.ggjdc_info, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public ViewHolder(View view) {
            super(view);
            // The title is the only view the holder keeps.
            title = view.findViewById(R.id.tv_tab_home_title);
        }
    }

    public final void animateTextSize(int fromSize, int toSize, ViewHolder holder) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromSize, toSize);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        valueAnimator.setDuration(100);
        valueAnimator.start();
    }
}

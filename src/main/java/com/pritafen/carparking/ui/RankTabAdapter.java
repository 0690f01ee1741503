/*
 * Shows a list of tab titles taken from VideoChannelTab items, with exactly one position marked
 * selected through the shared selectedIndex field. Each bind reads selectedIndex to set the
 * title's selected flag and to choose its target text size. Clicks may consult an optional
 * OnItemSelectListener before moving the selection and then rebind every row, while selectItem
 * moves it directly and rebinds only the two rows involved. Items are kept in a raw List and cast
 * on bind, so an element of another type fails with ClassCastException only when its row is bound.
 */
package com.pritafen.carparking.ui;

import android.animation.ValueAnimator;
import android.content.Context;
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
 * Adapter for a row of titles where exactly one position is marked selected; each item must be a
 * VideoChannelTab.
 */
public class RankTabAdapter extends RecyclerView.Adapter<RankTabAdapter.ViewHolder> {
    /**
     * Replaced whole by setItems; nothing copies it, so the caller's list is the one that is read.
     */
    public List items;
    /**
     * Never checked against the list size; a value past the end matches no row, so no title is
     * highlighted.
     */
    public int selectedIndex = 0; //default
    /**
     * Set through setListener and may stay null.
     */
    public OnItemSelectListener listener = null;

    /**
     * Sizes are pixel values resolved from dimension resources once, when the adapter is created.
     */
    public int smallTextSize = UiUtils.getResources().getDimensionPixelSize(R.dimen.sp_14);
    public int largeTextSize = UiUtils.getResources().getDimensionPixelSize(R.dimen.sp_15);
    /**
     * Created once from the constructor's context and reused for every row created in
     * onCreateViewHolder.
     */
    public final LayoutInflater inflater;

    public Context context;

    public RankTabAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Data and selection change together and every row is rebound, because both the row count and
     * the highlighted row may differ; the index should be valid for the new list if a row is to be
     * highlighted.
     */
    public void setItems(List items, int selectedIndex) {
        this.items = items;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();

    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or this throws.
        return items.size();
    }

    /**
     * Rebinds only the old and new rows, and skips listener checks. Selecting the current position
     * does nothing.
     */
    public void selectItem(int position) {
        if (selectedIndex == position) return;
        // The old row is notified before selectedIndex changes, so its rebind clears its
        // highlight; moving from 2 to 5 rebinds rows 2 and 5 only.
        notifyItemChanged(selectedIndex);
        selectedIndex = position;
        notifyItemChanged(selectedIndex);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The selected flag lets a state-based style on the title follow the selection.
        ViewHolder.getTitleView(holder).setSelected(selectedIndex == position);
        ViewHolder.getTitleView(holder).setText(((VideoChannelTab) items.get(position)).getPtzEncodingFail());

        // The listener is replaced on each bind, so it captures the position this holder was bound
        // to.
        ViewHolder.getTitleView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the selected item does nothing.
                if (selectedIndex == position) {
                    return;
                }

                // With no listener every click selects; with one, canSelect decides.
                if (listener == null) {
                    selectedIndex = position;
                    // Unlike selectItem, this rebinds all rows rather than just the old and new
                    // ones.
                    RankTabAdapter.this.notifyDataSetChanged();
                    return;
                }
                // canSelect runs before selectedIndex changes, so inside it selectedIndex still
                // names the old row.
                if (listener.canSelect(position)) {
                    selectedIndex = position;
                    RankTabAdapter.this.notifyDataSetChanged();
                }
            }
        });
        //根据当前位置还原文字大小
        int currentSize = Float.floatToIntBits(ViewHolder.getTitleView(holder).getTextSize());
        // The selected row targets largeTextSize and every other row targets smallTextSize.
        if (selectedIndex == position) {
            if (currentSize != largeTextSize) {
                animateTextSize(smallTextSize, largeTextSize, holder);
            }
        } else {
            if (currentSize != smallTextSize) {
                animateTextSize(largeTextSize, smallTextSize, holder);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.dontq_module, parent, false));
    }

    /**
     * Return false to keep the current selection when a position is clicked.
     */
    public interface OnItemSelectListener {
        boolean canSelect(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binds do not repeat findViewById.
         */
        public TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_tab_home_title);
        }

        /**
         * Returns the same view as the titleView field; onBindViewHolder reads the title only
         * through this accessor.
         */
        public static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }
    }

    public final void animateTextSize(int fromSize, int toSize, final ViewHolder holder) {
        ValueAnimator animator = ValueAnimator.ofInt(fromSize, toSize);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        animator.setDuration(100);
        animator.start();
    }
}

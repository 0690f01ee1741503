/*
 * Single-choice adapter for FeedbackLabelItem tags, with the selection held as each item's focus
 * flag. updateSelection writes the flags and rebinds, and onBindViewHolder shows the matching icon
 * and title. Taps report the row position to OnItemClickListener.onItemSelected without changing
 * any flag themselves.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.FeedbackLabelItem;

import java.util.List;

/**
 * Adapter for a single-choice tag list, where the selection is the item's focus flag.
 */
public class FeedbackTagAdapter extends RecyclerView.Adapter<FeedbackTagAdapter.ViewHolder> {
    public Context context;
    /**
     * A typed list, so binding needs no casts. updateSelection replaces the reference without
     * copying it.
     */
    public List<FeedbackLabelItem> items;
    public final LayoutInflater inflater;
    /**
     * Null until setListener is called.
     */
    public OnItemClickListener listener;

    /**
     * Caches the three row views once per holder, and binding writes to them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public TextView titleView;
        public LinearLayout clickArea;

        public ViewHolder(View view) {
            super(view);
            clickArea = view.findViewById(R.id.ll_click);
            titleView = view.findViewById(R.id.tv_title);
            selectIcon = view.findViewById(R.id.iv_select);
        }
    }

    public FeedbackTagAdapter(Context context, List<FeedbackLabelItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference, marks only position as focused and clears the rest. An
     * out-of-range position clears all. The whole list is then rebound.
     */
    public void updateSelection(List<FeedbackLabelItem> items, int position) {
        this.items = items;
        for (int i = 0; i < items.size(); i++) {
            // For example, position 2 on a list of four sets index 2 and clears 0, 1 and 3, which
            // removes any earlier focus.
            if (position == i) {
                items.get(i).setFocusRouteMapReal(true);
            } else {
                items.get(i).setFocusRouteMapReal(false);
            }
        }
        // A full refresh is used because both the old and the new focus rows change, and the list
        // itself may be a different one.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params, with attachment left to RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.hdowp_coating, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both branches set the icon so a recycled holder never keeps another item's state.
        if (items.get(position).getFocusRouteMapReal()) {
            holder.selectIcon.setImageResource(R.drawable.iglba_concurrent);
        } else {
            holder.selectIcon.setImageResource(R.drawable.ddxax_unit);
        }
        // The title is rewritten on every bind, so a reused holder never shows another tag's
        // title.
        holder.titleView.setText(items.get(position).getPtzEncodingFail());

        // position is captured at bind time and refreshed on each rebind. The listener is read at
        // tap time, so setting it later still works.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener a tap does nothing.
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Size of the current list reference, which updateSelection may have replaced.
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemSelected(int position);
    }
}

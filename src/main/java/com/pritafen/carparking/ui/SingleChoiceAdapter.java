/*
 * Lists MediaTrackOption rows with one checked mark. setItems writes the selected flag on every
 * option and redraws all rows, and binding reads that flag to pick the text color and check icon.
 * A row tap only reports its index to ItemSelectedListener, so the check moves when the caller
 * passes that index back to setItems.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.MediaTrackOption;

import java.util.List;

/**
 * Adapter for MediaTrackOption rows with a single checked item; every element of items must be a
 * MediaTrackOption.
 */
public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.ViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row.
     */
    public final LayoutInflater inflater;
    /**
     * Raw list; binding and setItems cast each element to MediaTrackOption, so an element of any
     * other type throws ClassCastException when it is read.
     */
    public List items;
    /**
     * Used only to read the two text colors.
     */
    public Context context;
    public ItemSelectedListener listener;

    /**
     * Receives the tapped row's adapter index.
     */
    public interface ItemSelectedListener {
        void onItemSelected(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public RelativeLayout root;
        public ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.rl_click);
            title = itemView.findViewById(R.id.tv_name);
            checkIcon = itemView.findViewById(R.id.iv_select);
        }

        /**
         * These static getters only return the holder's views; onBindViewHolder reaches the views
         * through them.
         */
        public static ImageView getCheckIcon(SingleChoiceAdapter.ViewHolder holder) {
            return holder.checkIcon;
        }

        public static TextView getTitle(SingleChoiceAdapter.ViewHolder holder) {
            return holder.title;
        }

        public static RelativeLayout getRoot(SingleChoiceAdapter.ViewHolder holder) {
            return holder.root;
        }
    }


    public SingleChoiceAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Checks only the item at position and unchecks the rest, changing the objects in the given
     * list. Example: three items with position 1 give unchecked, checked, unchecked; a position
     * outside 0 to size-1, such as -1, leaves all unchecked.
     */
    public void setItems(List items, int position) {
        // The given list is kept by reference and its options are changed in place, so the caller
        // sees the new flags.
        this.items = items;

        for (int i = 0; i < items.size(); i++) {
            if (position == i) {
                //选中
                ((MediaTrackOption) items.get(i)).setSelected(true);
            } else {
                //未选中
                ((MediaTrackOption) items.get(i)).setSelected(false);
            }
        }
        // The whole list redraws, since any row's flag may have changed.
        notifyDataSetChanged();
    }

    public void setListener(ItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // false leaves attaching the row to the RecyclerView.
        return new ViewHolder(inflater.inflate(R.layout.yhmwd_syntax, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ViewHolder.getTitle(holder).setText(((MediaTrackOption) items.get(position)).getDetailName());
        // Both branches set color and icon because a recycled holder keeps the state of its
        // previous row.
        if (((MediaTrackOption) items.get(position)).getSelected()) {
            ViewHolder.getTitle(holder).setTextColor(context.getResources().getColor(R.color.color_42BD56));
            ViewHolder.getCheckIcon(holder).setImageResource(R.drawable.pethg_vertex);
        } else {
            ViewHolder.getTitle(holder).setTextColor(context.getResources().getColor(R.color.color_item_text_mormal));
            ViewHolder.getCheckIcon(holder).setImageResource(R.drawable.tpree_active);
        }

        ViewHolder.getRoot(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a listener is set; only the index is reported, and the
                // checked state is not changed here.
                if (listener != null) {
                    // position is the one captured at bind time; a row that moves without a rebind
                    // reports its old index.
                    listener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes from the list set last, by the constructor or by setItems.
        return items.size();
    }
}

/*
 * Lists MediaTrackOption names, colours each one by its own selected flag, and reports taps by
 * position to an optional OnItemClickListener. The selection lives in the items, not in the
 * adapter, and the adapter never changes a flag itself, so a caller that changes the flags must
 * notify the adapter before the colours update.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.MediaTrackOption;

import java.util.List;

public class SelectableNameAdapter extends RecyclerView.Adapter<SelectableNameAdapter.ViewHolder> {

    public final LayoutInflater inflater;

    public List<MediaTrackOption> items;
    /**
     * Kept to resolve colour resources on every bind.
     */
    public Context context;

    /**
     * items must not be null, because getItemCount calls size() without a check.
     */
    public SelectableNameAdapter(Context context, List<MediaTrackOption> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the inflater built from the constructor's context, not from the parent's
        // context.
        View view = inflater.inflate(R.layout.olzer_sample, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.nameView.setText(items.get(position).getDetailName());

        // Both branches set a color, so a recycled row never keeps the highlight from an earlier
        // item.
        if (items.get(position).getSelected()){
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_42BD56));
        }else {
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_item_text_mormal));
        }

        // The listener is read at click time, so it can be set after binding. The position is the
        // one from the last bind.
        holder.clickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RelativeLayout clickLayout;

        /**
         * clickLayout is the tap target; the item view itself has no click listener.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.rl_click);
            nameView = itemView.findViewById(R.id.tv_name);
        }

    }

    /**
     * A null items list throws here, unlike the other adapters, which treat null as empty.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Optional; while it is null, taps do nothing.
     */
    public OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}

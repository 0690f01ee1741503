/*
 * Binds VipPriceOption items to rows showing a title, a struck-out original price and a current
 * price, with the icon and background chosen by getFocusRouteMapReal. The adapter never changes
 * that flag. A tap only reports the row position through onItemSelected, so whoever holds the list
 * must set the flags and notify the adapter before the marks move.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.netbean.VipPriceOption;

import java.util.List;

/**
 * Adapter for priced options.
 */
public class VipPriceAdapter extends RecyclerView.Adapter<VipPriceAdapter.ViewHolder> {
    /**
     * Held by reference, so the caller's changes show after a notify call. getItemCount reads its
     * size, so it must not be null.
     */
    public List<VipPriceOption> items;
    /**
     * Created from the constructor's context; the context itself is not kept.
     */
    public LayoutInflater inflater;
    public OnItemClickListener listener;

    public VipPriceAdapter(Context context, List<VipPriceOption> items) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Looks up its views once per created row, so every bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public ImageView selectIcon;
        public TextView titleView;
        public TextView normalPriceView;
        public TextView priceView;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_select);
            normalPriceView = itemView.findViewById(R.id.tv_price_normal);
            priceView = itemView.findViewById(R.id.tv_price);

        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // applies the layout's own width and height params.
        return new ViewHolder(inflater.inflate(R.layout.oefsr_collision, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Selection swaps both icon and background. Both branches set them so recycled views are
        // reset.
        if (items.get(position).getFocusRouteMapReal()) {
            holder.selectIcon.setImageResource(R.drawable.kpfca_valid);
            holder.container.setBackgroundResource(R.drawable.bg_vip_item_selected);
        } else {
            holder.selectIcon.setImageResource(R.drawable.zlnso_appearance);
            holder.container.setBackgroundResource(R.drawable.bg_vip_item_normal);
        }
        // The texts are set on every bind, so a recycled row always shows its own item's values.
        holder.titleView.setText(items.get(position).getPtzEncodingFail());
        holder.normalPriceView.setText(items.get(position).getPriceOriginal());
        // setFlags replaces the paint's whole flag set with strike-through, so the normal price
        // shows struck out.
        holder.normalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.priceView.setText(items.get(position).getPrice());

        // position is captured at bind time. The listener is read at tap time and skipped when
        // null.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemSelected(int position);
    }
}

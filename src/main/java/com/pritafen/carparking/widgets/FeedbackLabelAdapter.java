/*
 * Single-choice list adapter for FeedbackLabelItem rows, where each element's focus flag is the
 * selection. updateSelection rewrites the flags across a supplied list and rebinds.
 * onBindViewHolder turns each flag into a selected or unselected icon plus the title, and forwards
 * row taps as positions to an OnItemClickListener.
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
 * @Description: 单选列表adapter
 */
public class FeedbackLabelAdapter extends RecyclerView.Adapter<FeedbackLabelAdapter.ViewHolder> {

    public Context context;
    /**
     * Elements must be FeedbackLabelItem; binding and updateSelection cast each one.
     */
    public List items;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    public final LayoutInflater inflater;

    public FeedbackLabelAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Null until setListener is called. It is read at tap time, so it can be set after the rows
     * are bound.
     */
    public OnItemClickListener listener;

    //提供设置数据和刷新数据方法
    public void updateSelection(List items, int index) {
        // The given list replaces the current one, and its elements are flagged in place.
        this.items = items;
        // Only the element at index is flagged; an index outside 0..size-1, such as -1, leaves
        // none flagged.
        for (int i = 0; i < items.size(); i++) {
            if (index == i) {
                ((FeedbackLabelItem) items.get(i)).setFocusRouteMapReal(true);
            } else {
                ((FeedbackLabelItem) items.get(i)).setFocusRouteMapReal(false);
            }
        }
        // Full refresh so every row redraws its icon from the new flags.
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row.
        return new ViewHolder(inflater.inflate(R.layout.rlmvx_design, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 选中项显示选中图标
        if (((FeedbackLabelItem) (items.get(position))).getFocusRouteMapReal()) {
            // Both branches set the icon because row views are reused; skipping one would leave
            // the previous row's icon.
            holder.getSelectImage().setImageResource(R.drawable.iglba_concurrent);
        } else {
            holder.getSelectImage().setImageResource(R.drawable.ddxax_unit);
        }

        // The title comes from getPtzEncodingFail on every bind and replaces any recycled text.
        holder.getTitleView().setText(((FeedbackLabelItem) items.get(position)).getPtzEncodingFail());

        // A new listener on every bind keeps the captured position in step with the holder's
        // current row.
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
        // This counts the current list, so after updateSelection the size follows the new list.
        return items.size();
    }


    /**
     * Receives the bind-time position only. The adapter itself changes no flag when a row is
     * clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout clickLayout;
        public TextView titleView;
        public ImageView selectImage;

        /**
         * The views are looked up once here, and the getters below return these cached references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            clickLayout = itemView.findViewById(R.id.ll_click);
            titleView = itemView.findViewById(R.id.tv_title);
            selectImage = itemView.findViewById(R.id.iv_select);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public LinearLayout getClickLayout() {
            return clickLayout;
        }

        public ImageView getSelectImage() {
            return selectImage;
        }
    }
}

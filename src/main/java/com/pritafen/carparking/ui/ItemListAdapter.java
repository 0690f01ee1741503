/*
 * Feeds a RecyclerView from a raw list: setItems swaps the list, every row is inflated from one
 * layout into an ItemViewHolder, and binding passes the listener, the element cast to ListItemBean
 * and its position on to the holder.
 */
package com.pritafen.carparking.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pritafen.carparking.R;
import com.pritafen.carparking.libutils.BindableHolder;
import com.pritafen.carparking.libutils.ListUtils;
import com.pritafen.carparking.netbean.ListItemBean;

import java.util.List;

public class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; setItems neither copies the list nor notifies the adapter, so the caller
     * must trigger a refresh after changing it.
     */
    public List items;
    public ItemListContract.Callback listener;

    public void setItems(List items) {
        this.items = items;
    }

    public void setListener(ItemListContract.Callback listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows, so binding never indexes into a null list.
        if (ListUtils.isNullOrEmpty(items)) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders that are not a BindableHolder stay unbound, and every element must be a
        // ListItemBean or the cast throws.
        if (holder instanceof BindableHolder) {
            BindableHolder vh = (BindableHolder) holder;
            vh.accept(listener, (ListItemBean) items.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ldbnc_token, viewGroup, false);
        return new ItemViewHolder(v);
    }
}

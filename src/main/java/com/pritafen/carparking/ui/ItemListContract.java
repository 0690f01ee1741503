/*
 * Groups the callback that ItemViewHolder uses to report a tapped row's item and position.
 */
package com.pritafen.carparking.ui;

import com.pritafen.carparking.netbean.ListItemBean;

/**
 * Contract of the item list: the callback takes taps on its rows.
 */
public interface ItemListContract {

    interface Callback {

        void onItemClick(ListItemBean item, int position);
    }
}

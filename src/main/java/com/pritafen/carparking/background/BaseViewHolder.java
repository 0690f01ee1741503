/*
 * Holds one row view, which CardBannerAdapter uses as the card view in count mode.
 */
package com.pritafen.carparking.background;

import android.view.View;

/**
 * @Description: 列表行的 holder，持有行 view
 */
public class BaseViewHolder {
    public View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }
}

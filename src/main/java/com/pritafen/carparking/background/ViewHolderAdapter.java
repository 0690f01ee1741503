package com.pritafen.carparking.background;

import android.view.ViewGroup;

/**
 * @Description: 用 BaseViewHolder 建行、绑行的列表 adapter
 */
public interface ViewHolderAdapter {
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(BaseViewHolder holder, int position);

    int getCount();
}

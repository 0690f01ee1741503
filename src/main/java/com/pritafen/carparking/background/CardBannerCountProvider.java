/*
 * Lets a caller supply cards by number alone. CardBannerView reads getCount once, and
 * CardBannerAdapter calls createViewHolder and bindViewHolder with the real index.
 */
package com.pritafen.carparking.background;

import android.view.ViewGroup;

/**
 * Card banner contents given by count: how many cards, and the provider makes and fills each card's
 * view itself (ViewHolderAdapter is this contract under its other name).
 */
public interface CardBannerCountProvider {
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(BaseViewHolder holder, int position);

    int getCount();
}

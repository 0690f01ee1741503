/*
 * Fills one list-mode card. CardBannerAdapter passes the item at the real index together with that
 * card's three views.
 */
package com.pritafen.carparking.background;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Card banner contents given as a list: fills a card from its item.
 */
public interface CardBannerDataSource {
    void bindData(Object item, int position, ImageView imageView, TextView titleView, TextView subtitleView);
}

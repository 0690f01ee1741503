package com.pritafen.carparking.background;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Card banner contents given by count: how many cards, and how to fill card position.
 */
public interface UUStepProtocol {
    int getCount();

    void bindView(int position, ImageView imageView, TextView titleView, TextView subtitleView);
}

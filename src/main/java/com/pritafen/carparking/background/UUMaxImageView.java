/*
 * An ImageView subclass that adds no behaviour; the one- and two-argument constructors chain into
 * the three-argument one with a null attribute set and default style 0.
 */
package com.pritafen.carparking.background;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Image view for covers and banners; the binding adapters load URLs into it.
 */
public class UUMaxImageView extends ImageView {
    public UUMaxImageView(Context context) {
        this(context, null);
    }

    public UUMaxImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UUMaxImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Scales each page by its distance from the centre. The scale falls linearly from full size at
 * position 0 to MIN_SCALE one page away, and stays clamped beyond that.
 */
package com.pritafen.carparking.widgets;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Gallery transformer: the centred page at full size, its neighbours shrunk towards MIN_SCALE.
 */
public class GalleryPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        // For example, position 0.5 gives 1 - 0.5 * 0.15 = 0.925, and position -2 gives 0.7, which
        // is clamped to 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

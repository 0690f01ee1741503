/*
 * Abstract Drawable that owns a single Paint for subclasses to draw with; it leaves draw to them
 * and routes alpha and color-filter changes into that Paint.
 */
package com.pritafen.carparking.widgets;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BasePaintDrawable extends Drawable {
    /**
     * setAlpha and setColorFilter only change this paint, so they show only where subclasses draw
     * with it.
     */
    public Paint paint;

    public BasePaintDrawable() {
        super();
        // The paint starts filled, anti-aliased and in a fixed opaque color; subclasses that need
        // otherwise change it after this constructor runs.
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xffaaaaaa);
    }
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }
    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
    @Override
    public int getOpacity() {
        // Reported translucent for any alpha.
        return PixelFormat.TRANSLUCENT;
    }
}

/*
 * A blank view whose measured height is the status bar height, or 0 when heightEnabled is false.
 * The height is fetched once in the constructor, and onMeasure reads it together with the flag.
 * Every constructor leads to the three-argument one, so the height is always set.
 */
package com.pritafen.carparking.libutils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarSpaceView extends View {
    /**
     * Public, so callers can set another pixel height. Like a change to heightEnabled, it shows
     * only after a new measure pass, for example after requestLayout.
     */
    public int height;
    public boolean heightEnabled = true;

    public StatusBarSpaceView(Context context) {
        this(context, null);
    }

    public StatusBarSpaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusBarSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once at construction; later status bar changes are not picked up.
        height = StatusBarMetrics.getStatusBarHeight(getContext());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec from the parent is ignored. Toggling heightEnabled takes effect only on
        // the next measure pass.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(),widthMeasureSpec),
                heightEnabled ? height : 0);
    }
}

/*
 * Scroller that can force every started scroll to take zero time, so a pager using it jumps
 * straight to the target page while noDuration is true.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Pager scroller whose scrolls finish at once while noDuration is set.
 */
public class FixedSpeedScroller extends Scroller {
    public boolean noDuration;

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setNoDuration(boolean noDuration) {
        this.noDuration = noDuration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // With a zero duration, the next computeScrollOffset lands on the final position.
        // Otherwise the requested duration passes through unchanged.
        super.startScroll(startX, startY, dx, dy, noDuration ? 0 : duration);
    }
}

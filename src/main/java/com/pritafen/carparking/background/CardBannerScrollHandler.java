/*
 * Wraps a Handler on the main looper, so auto-scroll steps run on the UI thread.
 */
package com.pritafen.carparking.background;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler for the card banner's auto-scroll.
 */
public class CardBannerScrollHandler {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs task after delay ms. */
    public void postDelayed(Runnable task, long delay) {
        // The same task posted twice is queued twice, which is why startAutoScroll removes it
        // first.
        handler.postDelayed(task, delay);
    }

    /** Drops the pending runs of task. */
    public void removeCallbacks(Runnable task) {
        handler.removeCallbacks(task);
    }
}

/*
 * startVideo stamps the start time and clears the reported flag. Every progress tick from the
 * library then passes that start time, the current time and a first-tick flag to ClickUi, and the
 * end of the episode is forwarded to the same listener. While no ClickUi is set, both reports are
 * skipped.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.jzvd.JzvdStd;

import com.pritafen.carparking.R;

/**
 * The player view of one short-drama page: the library's standard player with the page's own
 * controls in its layout. It tells the page about playback progress (from the start of the
 * video to each progress tick) and about the end of the episode.
 */
public class UUSidebarOrder extends JzvdStd {

    public interface ClickUi {
        /** isFirst is true for the first tick after the video was started. */
        void onProgressReport(long beginTime, long endTime, boolean isFirst);

        void onAutoComplete();
    }

    public interface onDetectorClickListener {
        void onDoubleTap();

        void onSingleTap();
    }

    private ClickUi clickUi;
    /**
     * Wall-clock time of the latest startVideo, in milliseconds; ticks never change it.
     */
    private long beginTime;
    /**
     * Cleared by startVideo and set by the first reported tick, so isFirst is true once per start.
     */
    private boolean reported;

    public UUSidebarOrder(Context context) {
        super(context);
    }

    public UUSidebarOrder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.short_player_view;
    }

    public void setClickUi(ClickUi clickUi) {
        this.clickUi = clickUi;
    }

    /** Taps on the video go to the listener instead of the library's play/pause and controls toggle. */
    public void setDetectorClickListener(onDetectorClickListener listener) {
        gestureDetector = new GestureDetector(getContext().getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onDoubleTap();
                // Returning true marks the tap as handled by this listener.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onSingleTap();
                return true;
            }
        });
    }

    @Override
    public void startVideo() {
        // Stamped before the library starts playback, so the first tick already sees the new start
        // time.
        beginTime = System.currentTimeMillis();
        reported = false;
        super.startVideo();
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        // The library updates its own progress display first.
        super.onProgress(progress, position, duration);
        if (clickUi != null) {
            boolean isFirst = !reported;
            // For example, after one start the ticks report isFirst as true, false, false, all
            // with the same beginTime.
            reported = true;
            clickUi.onProgressReport(beginTime, System.currentTimeMillis(), isFirst);
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (clickUi != null) {
            clickUi.onAutoComplete();
        }
    }
}

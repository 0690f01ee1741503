/*
 * Lays out a list one full page at a time and reports page events to a single PageSnapListener.
 * Attaching to a RecyclerView hooks in a PagerSnapHelper and a child attach listener, and
 * detaching removes both. Each vertical scroll step records its direction in drift. The detach
 * callback reads drift to tell forward from back. When scrolling goes idle, the snap helper is
 * asked which page settled.
 */
package com.pritafen.carparking.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Full-page list layout: pages snap one at a time. The listener hears when the first page is laid
 * out, when a page settles and when a page leaves the screen. Scrolling can be switched off.
 */
public class PageSnapLayoutManager extends LinearLayoutManager {
    /**
     * One helper per manager: it is attached in onAttachedToWindow and released in
     * onDetachedFromWindow.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    /**
     * May be null, and every callback checks it first, so events that arrive before
     * setOnViewPagerListener are dropped.
     */
    private PageSnapListener listener;
    /**
     * Read only by canScrollVertically, so switching it off has no effect in horizontal
     * orientation.
     */
    private boolean scrollEnabled = true;
    /** Sign of the last scroll step: forward (>= 0) or back. */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Fires whenever an attach leaves exactly one child, which is the case when the first
            // page appears in an empty list.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (listener != null) {
                // drift stays 0 until a vertical scroll happens, so a page released before any
                // scroll counts as forward.
                listener.onPageRelease(drift >= 0, getPosition(view), view);
            }
        }
    };

    public PageSnapLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(PageSnapListener listener) {
        this.listener = listener;
    }

    public void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        // Releasing the helper removes the listeners it put on the old RecyclerView, so it can be
        // attached again on the next onAttachedToWindow.
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Pages are reported only once scrolling stops, not during drags or flings.
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View page = snapHelper.findSnapView(this);
        if (page != null) {
            int position = getPosition(page);
            // isBottom compares against the last index: with 5 items, position 4 is the bottom;
            // with 1 item, position 0 is.
            listener.onPageSelected(position, position == getItemCount() - 1, page);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stores the requested dy before scrolling, so a positive step toward later items marks
        // forward even if the list consumes less of it.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}

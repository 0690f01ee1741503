/*
 * A RecyclerView that tells the centre card from side cards by position on screen, not by adapter
 * state. Each card gets a click listener when it attaches, and the listener compares the card with
 * centerView at tap time. When scrolling comes to rest, centerView is reported to the scroll
 * listener. setRealCount stores the count and jumps the list to its starting position.
 */
package com.pritafen.carparking.background;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The card banner's list. The card nearest the middle is the current one: a tap on it goes to the centre
 * listener, a tap on a side card scrolls that card to the middle. With more than one card the adapter's list
 * is endless and starts far into it, so the banner scrolls both ways and its auto-scroll never runs out.
 */
public class UuiPlaceView extends RecyclerView {
    public int realCount;
    public OnCenterItemClickListener centerListener;
    public OnScrollPosition scrollPositionListener;

    public UuiPlaceView(Context context) {
        this(context, null);
    }

    public UuiPlaceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UuiPlaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Click listeners are set each time a card attaches, so recycled views always get the
        // current behaviour.
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View card) {
                        if (card == centerView()) {
                            if (centerListener != null) {
                                centerListener.onCenterItemClick(card);
                            }
                        } else {
                            smoothScrollToPosition(getChildAdapterPosition(card));
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Fires once each time scrolling settles, not on every frame.
                if (newState == SCROLL_STATE_IDLE && scrollPositionListener != null) {
                    scrollPositionListener.onScrollPosition(centerView());
                }
            }
        });
    }

    /** The child whose centre is nearest the list's centre, or null when there is none. */
    public View centerView() {
        View nearest = null;
        // Only horizontal positions count. For example, width 1080 gives middle 540, and a child
        // from 300 to 780 has centre 540 and distance 0.
        int middle = getWidth() / 2;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle);
            // Strict less-than keeps the earlier child when two are equally near.
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** Adapter position of the current card. */
    public int getCurrentItem() {
        View center = centerView();
        // 0 when no card is laid out.
        return center == null ? 0 : getChildAdapterPosition(center);
    }

    /** Sets the card decoration (once, however often it is called). */
    public void setCardDecoration(CardBannerDecoration decoration) {
        // Removing first means that adding the same instance twice leaves one copy; a different
        // instance is added alongside it.
        removeItemDecoration(decoration);
        addItemDecoration(decoration);
    }

    public void setOnCenterItemClickListener(OnCenterItemClickListener listener) {
        centerListener = listener;
    }

    public void setOnScrollPositionListener(OnScrollPosition listener) {
        scrollPositionListener = listener;
    }

    /** The number of real cards; with more than one the list starts at a far multiple of it. */
    public void setRealCount(int count) {
        realCount = count;
        // Five cards start at position 5000, leaving thousands of positions to scroll back
        // through; one card or none starts at 0.
        scrollToPosition(count > 1 ? count * 1000 : 0);
    }

    public interface OnCenterItemClickListener {
        void onCenterItemClick(View centerView);
    }

    public interface OnScrollPosition {
        void onScrollPosition(View topView);
    }
}

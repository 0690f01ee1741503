/*
 * Switches a FrameLayout between its own content children and a single text view for the empty
 * state. showEmpty and showContent both go through showState, which creates and adds the empty
 * view on the first call of either and then sets the visibility of every child. Until one of them
 * is called, no empty view exists and the children keep their own visibility.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pritafen.carparking.R;

/**
 * Loading-state container: shows its children as the content, or an empty state whose tap asks
 * the listener to load again.
 */
public class UUAutomatonView extends FrameLayout {

    public interface OnRetryListener {
        void onRetry(UUAutomatonView view);
    }

    /**
     * Read when the empty view is tapped, so it can be set or changed after showEmpty.
     */
    private OnRetryListener onRetryListener;
    private TextView emptyView;

    public UUAutomatonView(Context context) {
        this(context, null);
    }

    public UUAutomatonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UUAutomatonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    public void showEmpty() {
        showState(true);
    }

    public void showContent() {
        showState(false);
    }

    /**
     * The empty view is added on first use; every other child is content.
     */
    private void showState(boolean empty) {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setText(R.string.state_empty);
            emptyView.setOnClickListener(v -> {
                if (onRetryListener != null) {
                    onRetryListener.onRetry(this);
                }
            });
            // Added last, so it draws above the content. Later calls reuse it instead of adding
            // another.
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child is shown only when "is the empty view" matches the requested state. With
            // true only the empty view shows, and with false every other child shows while the
            // empty view is GONE.
            child.setVisibility((child == emptyView) == empty ? VISIBLE : GONE);
        }
    }
}

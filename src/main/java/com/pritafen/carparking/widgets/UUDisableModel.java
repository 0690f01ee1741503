/*
 * A RecyclerView that records where each touch starts and, once a move drifts more than 5 pixels
 * mostly sideways, takes the gesture and asks its ancestors to stop intercepting; vertical or
 * small moves keep the default decision.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class UUDisableModel extends RecyclerView {
    /**
     * Position of the latest ACTION_DOWN in this view's coordinates; each MOVE measures its drift
     * from here.
     */
    public float downX;
    public float downY;

    public UUDisableModel(Context context) {
        super(context);
    }

    public UUDisableModel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public UUDisableModel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean intercept = super.onInterceptTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = e.getX();
                downY = e.getY();
                break;

            case MotionEvent.ACTION_UP:
                // Never intercept on lift, so a child under a tap still receives the up event.
                intercept = false;
                break;

            case MotionEvent.ACTION_MOVE:
                // Example: down at (100,50), move to (112,53) gives dx 12 and dy 3, which passes
                // the threshold and is horizontal, so the view intercepts.
                float dx = Math.abs(e.getX() - downX);
                float dy = Math.abs(e.getY() - downY);

                if (dx > 5 || dy > 5) { //超过滑动最小值才处理
                    //本view左右滑动
                    if (dx > dy) {
                        intercept = true;
                        //后续的move，只处理Recyclerview自己的滑动
                        requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
        }
        return intercept;
    }
}

/*
 * Nested scroll view that ignores child requests to stop intercepting, so its own intercept logic
 * always runs for touches passing through it. The constructors chain down to the three-argument
 * form.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class InterceptAllScrollView extends BaseNestedScrollView {
    public InterceptAllScrollView(Context context) {
        // Used when the view is created in code: no attributes and default style 0.
        this(context, null);
    }

    public InterceptAllScrollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptAllScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Children cannot stop this view intercepting, and the request is not passed on to its parents
     * either.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        //忽略子view禁止拦截的请求
        return;
    }
}

/*
 * Adds no behavior to NestedScrollView; its one constructor passes every argument straight to the
 * parent.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll container; InterceptAllScrollView builds on it.
 */
public class BaseNestedScrollView extends NestedScrollView {
    /**
     * With no two-argument constructor declared, layout inflation cannot build this view from XML.
     */
    public BaseNestedScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

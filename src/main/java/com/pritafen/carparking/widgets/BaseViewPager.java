/*
 * ViewPager subclass with no added behavior; its constructor only forwards the context and XML
 * attributes to the parent.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager base of JumpViewPager.
 */
public class BaseViewPager extends ViewPager {
    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager base of UUExtentFrame.
 */
public class UuiIndexCompletion extends ViewPager {
    public UuiIndexCompletion(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

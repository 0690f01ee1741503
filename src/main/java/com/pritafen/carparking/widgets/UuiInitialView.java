package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Scrolling body of the detail screen, inside its refresh layout.
 */
public class UuiInitialView extends NestedScrollView {
    public UuiInitialView(Context context) {
        this(context, null);
    }

    public UuiInitialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UuiInitialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

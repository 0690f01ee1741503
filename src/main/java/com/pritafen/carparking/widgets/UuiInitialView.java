/*
 * Adds nothing to InterceptAllScrollView. The one- and two-argument constructors chain to the
 * three-argument one with a null attribute set and a zero style attribute, so XML inflation and
 * code construction reach the same superclass constructor.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Scrolling body of the detail screen, inside its refresh layout: a InterceptAllScrollView, so it keeps
 * scrolling vertically while the horizontal list inside it (UUDisableModel) holds a drag.
 */
public class UuiInitialView extends InterceptAllScrollView {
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

/*
 * A FrameLayout with no behavior of its own. Its constructors only chain down to the
 * three-argument form with a null attribute set and a zero default style attribute before reaching
 * FrameLayout.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Container on the browser home screen, held by its binding.
 */
public class UuiPluginSubsetController extends FrameLayout {
    public UuiPluginSubsetController(Context context) {
        this(context, null);
    }

    public UuiPluginSubsetController(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UuiPluginSubsetController(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

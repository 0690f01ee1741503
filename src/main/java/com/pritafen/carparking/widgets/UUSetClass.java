/*
 * An ImageView with no added behavior. The one- and two-argument constructors chain to the
 * three-argument one with a null attribute set and a zero default style attribute.
 */
package com.pritafen.carparking.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

/**
 * Avatar image of the comment bar on the detail screen.
 */
public class UUSetClass extends ImageView {
    public UUSetClass(Context context) {
        this(context, null);
    }

    public UUSetClass(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UUSetClass(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

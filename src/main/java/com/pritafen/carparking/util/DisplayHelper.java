/*
 * Stateless helpers for pixel sizes and layout direction.
 */
package com.pritafen.carparking.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

public class DisplayHelper {

    /**
     * dp to px for the context's display.
     */
    public static int dpToPx(Context context, float dp) {
        // applyDimension multiplies by the display density, and Math.round rounds to the nearest
        // pixel: 3 dp at density 1.5 is 4.5, giving 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /**
     * Whether the current locale is written right to left.
     */
    public static boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }
}

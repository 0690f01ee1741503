/*
 * Converts between dp, sp and pixels from the display metrics, rounding to the nearest whole
 * value.
 */
package com.pritafen.carparking.background;

import android.content.Context;

/**
 * Size conversions for the card banner's attributes.
 */
public class CardBannerUnitConverter {
    public static final CardBannerUnitConverter INSTANCE = new CardBannerUnitConverter();

    /** dp to px. */
    public int dpToPx(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to nearest: 15 dp at density 2.75 is 41.25 + 0.5,
        // which gives 41.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** px to sp. */
    public int pxToSp(Context context, int px) {
        // sp uses scaledDensity, which includes the user's font scale.
        return (int) (px / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** sp to px. */
    public int spToPx(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}

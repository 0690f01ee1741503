/*
 * Looks up the platform's status_bar_height dimension by name at runtime, and converts it to whole
 * pixels for the current display density.
 */
package com.pritafen.carparking.libutils;

import android.content.Context;

public class StatusBarMetrics {

    /**
     * Height of the system status bar in pixels, or 0 when the platform does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}

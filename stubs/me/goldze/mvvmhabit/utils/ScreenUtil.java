// Stand-in for MVVMHabit's ScreenUtil (me.goldze.mvvmhabit.utils), written from this app's callers.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** dp converted to pixels. */
    public static int a(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

// Stand-in for MVVMHabit's UiUtils (me.goldze.mvvmhabit.utils), written from this app's callers.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public final class UiUtils {
    private UiUtils() {
    }

    /** The application's Resources. */
    public static Resources getResources() {
        return VCUtils.b().getResources();
    }
}

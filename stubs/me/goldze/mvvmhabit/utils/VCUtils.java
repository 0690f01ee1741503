// Stand-in for MVVMHabit's context utility (me.goldze.mvvmhabit.utils.VCUtils), written from this app's callers.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import me.goldze.mvvmhabit.base.BaseApplication;

public final class VCUtils {
    private VCUtils() {
    }

    /** The application Context. */
    public static Context b() {
        return BaseApplication.getInstance();
    }
}

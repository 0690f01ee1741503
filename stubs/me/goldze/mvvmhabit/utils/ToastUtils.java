// Stand-in for MVVMHabit's ToastUtils (me.goldze.mvvmhabit.utils), written from this app's callers.
package me.goldze.mvvmhabit.utils;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows text in a short Toast. */
    public static void i(String text) {
        Toast.makeText(VCUtils.b(), text, Toast.LENGTH_SHORT).show();
    }
}

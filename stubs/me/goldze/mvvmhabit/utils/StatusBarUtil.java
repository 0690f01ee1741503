// Stand-in for MVVMHabit's StatusBarUtil (me.goldze.mvvmhabit.utils), written from this app's callers.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

public final class StatusBarUtil {
    private StatusBarUtil() {
    }

    /** Colours the status bar with colorRes; darkIcons for a light colour (dark icons on it). */
    public static void d(Activity activity, boolean darkIcons, int colorRes) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}

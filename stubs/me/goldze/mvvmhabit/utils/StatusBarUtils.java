// Stand-in for MVVMHabit's StatusBarUtils (me.goldze.mvvmhabit.utils), written from this app's callers.
package me.goldze.mvvmhabit.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /**
     * Makes the status bar transparent, with the screen's content drawn under it. Not LAYOUT_STABLE:
     * with it an action bar leaves the content at the top of the window, under the bar.
     */
    public static void a(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}

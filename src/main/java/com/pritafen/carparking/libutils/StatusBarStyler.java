/*
 * Switches the status bar to dark text and icons, and sets immersive mode. applyStatusBarStyle
 * tries the MIUI reflection path, then the Meizu one, then the standard system UI flags. It stops
 * at the first that works and returns a code for the path taken. The vendor methods report success
 * as a boolean and turn every reflection failure into false. setImmersiveFlags stands apart and
 * hides both bars.
 */
package com.pritafen.carparking.libutils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarStyler {

    // MIUI：通过反射设置状态栏深色字体
    public static boolean setMiuiStatusBarDark(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            // getMethod searches the window's runtime class, inherited public methods included.
            // Where no public setExtraFlags(int, int) exists, NoSuchMethodException ends in false.
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                // On devices without this class, forName throws ClassNotFoundException, which is
                // caught below, and the method returns false.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the argument passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                // The flag is passed as both value and mask to set it; 0 with the flag as mask
                // clears it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                // Success is reported once the extra flags are applied, even if the visibility
                // call below fails.
                result = true;
                // Failures here are swallowed so they cannot undo the reported success.
                try {
                    if (dark) {
                        // This replaces the decor view's whole visibility value, so flags set
                        // earlier, such as immersive ones, are dropped.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every visibility flag on the
                        // decor view.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                } catch (Exception e) {

                }
            } catch (Exception e) {

            }
        }
        return result;
    }

    // 魅族：通过反射设置状态栏深色图标
    public static boolean setMeizuStatusBarDark(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                // getDeclaredField throws NoSuchFieldException when LayoutParams has no such
                // field. The method then returns false and the window is left untouched.
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag constant is static, so it is read with a null target.
                int bit = darkFlag.getInt(null);
                // Read-modify-write on the window's attributes: only the dark bit changes, and
                // other meizuFlags bits are kept.
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    // Clearing keeps the other bits: for example, value 0b1010 with bit 0b0010
                    // gives 0b1000.
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changes to lp do not reach the window until setAttributes is called.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    public static int applyStatusBarStyle(Activity activity) {
        int version = Build.VERSION.SDK_INT;
        // The vendor paths are tried first. When one succeeds, the generic flags below are not
        // applied by this method. Returns 1 for MIUI, 2 for Meizu, 3 before O, 4 from O on.
        if (setMiuiStatusBarDark(activity.getWindow(), true)) {
            return 1;
        } else if (setMeizuStatusBarDark(activity.getWindow(), true)) {
            return 2;
        } else if (version < Build.VERSION_CODES.O) {
            // Below O only the light status bar flag is set, and the navigation bar is left alone.
            // Clearing FLAG_TRANSLUCENT_STATUS is needed for the light status bar flag to take
            // effect.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return 3;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0及以上设置状态栏字体颜色
            // From O on, the light navigation bar flag is added. Like the branch above, this
            // replaces the decor view's whole visibility value.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return 4;
        } else {
            return 0;
        }
    }

    // 隐藏状态栏和导航栏，进入粘性沉浸模式
    public static void setImmersiveFlags(View windowDecorView) {
        // Sticky immersive mode: a swipe shows the bars briefly, and they hide again on their own.
        // The layout flags keep content from shifting when they appear.
        windowDecorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}

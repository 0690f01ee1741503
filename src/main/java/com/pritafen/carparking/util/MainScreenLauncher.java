/*
 * Starts MainActivity with an explicit intent and finishes the caller, so Back from the main
 * screen does not return to it.
 */
package com.pritafen.carparking.util;

import android.app.Activity;
import android.content.Intent;

import com.pritafen.carparking.ui.MainActivity;

/**
 * Enters the app behind the browser home: opens the main screen in place of the calling screen.
 */
public class MainScreenLauncher {
    public static void openMainScreen(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}

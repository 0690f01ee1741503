// Stand-in for SafeDK's com.safedk.android.utils.Logger (injected by a build plugin, not served by any registry):
// writes the line to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public class Logger {

    public static void d(String msg) {
        Log.d("SafeDK", msg);
    }
}

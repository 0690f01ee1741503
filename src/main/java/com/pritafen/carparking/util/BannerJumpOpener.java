/*
 * Has one static method and keeps no state, so callers can use it from anywhere with a context.
 */
package com.pritafen.carparking.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Opens the target of a banner or ad by its jump type. Type 1 (the in-app detail page) is opened
 * by the caller through its own events; every other type opens its address in the browser, and
 * an entry without an address opens nothing.
 */
public class BannerJumpOpener {
    public static void openByType(Context context, int jumpType, String jumpUrl, String text) {
        // For example, type 2 with an address opens the browser; type 1, or any type with a null
        // or empty address, returns without any effect.
        if (jumpType != 1 && !TextUtils.isEmpty(jumpUrl)) {
            UrlToastHelper.openUrl(context, jumpUrl);
        }
    }
}

/*
 * Small helpers shared by the disk cache: the journal charset, the version code passed when the
 * cache opens, and a null check.
 */
package com.pritafen.carparking.background;

import android.content.Context;
import android.content.pm.PackageManager;

import java.nio.charset.Charset;

/**
 * Helpers of the disk cache.
 */
public class DiskCacheUtils {
    /** The journal's charset. */
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    /** The app's version code, 1 when it cannot be read. */
    public static int getAppVersion(Context context) {
        try {
            // Reads the installed package's version code, which DiskCacheModel passes to
            // DiskLruCache.open.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    /** Throws NullPointerException with message when value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}

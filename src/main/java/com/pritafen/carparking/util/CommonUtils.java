/*
 * Static helpers for display and input handling, whose only shared state is the timestamp that
 * isFastClick keeps. formatText and buildPlayUrl tidy strings from the server, and
 * highlightKeyword builds coloured text for search results. The search-mode getters go to SpUtils
 * on every call.
 */
package com.pritafen.carparking.util;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

import me.goldze.mvvmhabit.utils.SpUtils;
import me.goldze.mvvmhabit.utils.VCUtils;

public class CommonUtils {
    private static final long MIN_CLICK_INTERVAL_MS = 500;
    private static final int HIGHLIGHT_COLOR = Color.parseColor("#FA7705");
    /**
     * Starts a full interval in the past, so the first call always passes: elapsedRealtime is
     * never negative, so now minus -500 is at least 500.
     */
    private static long lastClickTime = -MIN_CLICK_INTERVAL_MS;

    /**
     * A score such as "8" or "8.46" shown with one decimal ("8.0", "8.5"); text that is not a
     * number is shown as given.
     */
    public static String formatText(String score) {
        String text = score == null ? "" : score.trim();
        try {
            // Empty text or text that is not a number throws here and stays as trimmed. Locale.US
            // keeps a dot as the decimal mark even under comma locales.
            text = String.format(Locale.US, "%.1f", Double.parseDouble(text));
        } catch (NumberFormatException ignored) {
        }
        return text;
    }

    /**
     * True when called again less than 500 ms after the last accepted call.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return true;
        }
        // Rejected calls leave the timestamp as it was. After a call accepted at 1000 ms, calls at
        // 1300 and 1499 return true, and a call at 1500 passes.
        lastClickTime = now;
        return false;
    }

    /**
     * The address the player opens for an episode's video_url: surrounding spaces dropped, and a
     * scheme-relative address ("//host/path") taken as https.
     */
    public static String buildPlayUrl(String url) {
        String text = url.trim();
        return text.startsWith("//") ? "https:" + text : text;
    }

    /**
     * Colours every case-insensitive occurrence of keyword in text.
     */
    public static SpannableString highlightKeyword(String text, String keyword) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            return result;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        // Each search resumes after the previous match, so matches never overlap: "aaa" with "aa"
        // colours only 0 to 2.
        for (int i = lower.indexOf(key); i >= 0; i = lower.indexOf(key, i + key.length())) {
            // Each match needs its own span object, because setting the same object again would
            // move it rather than add a second one.
            result.setSpan(new ForegroundColorSpan(HIGHLIGHT_COLOR), i, i + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /**
     * Height of the system navigation bar in pixels, or 0 when the platform does not say.
     */
    public static int getNavigationBarHeight(Context context) {
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The search mode kept in the preferences (0 when none was stored); while it is 15 the search
     * requests send getSearchModeValue as "sr".
     */
    public static int getSearchMode() {
        return SpUtils.i(VCUtils.b()).d("KEY_SEARCH_MODE", 0);
    }

    public static String getSearchModeValue() {
        return SpUtils.i(VCUtils.b()).h("KEY_SEARCH_MODE_VALUE", "");
    }
}

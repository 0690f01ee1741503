// Stand-in for MVVMHabit's Des (me.goldze.mvvmhabit.utils): a plain reversible encoding (Base64 of UTF-8) of the
// saved play-position data, nothing more.
package me.goldze.mvvmhabit.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public final class Des {
    private Des() {
    }

    /** Decodes what b made. */
    public static String a(String encoded) {
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Encodes text. */
    public static String b(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}

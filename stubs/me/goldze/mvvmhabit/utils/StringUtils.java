// Stand-in for MVVMHabit's StringUtils (me.goldze.mvvmhabit.utils), written from this app's callers.
package me.goldze.mvvmhabit.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** Null or "". */
    public static boolean b(String s) {
        return s == null || s.length() == 0;
    }

    /** Null, "" or only whitespace. */
    public static boolean c(String s) {
        return s == null || s.trim().length() == 0;
    }
}

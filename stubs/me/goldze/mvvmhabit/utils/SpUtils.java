// Stand-in for MVVMHabit's preferences utility (me.goldze.mvvmhabit.utils.SpUtils), written from this app's
// callers (util/PreferenceStore, libutils/DeviceIdStore).
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** One SharedPreferences file for the whole app. */
public final class SpUtils {
    private static final String FILE = "spUtils";
    private final SharedPreferences sp;

    private SpUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SpUtils i(Context context) {
        return new SpUtils(context.getSharedPreferences(FILE, Context.MODE_PRIVATE));
    }

    public boolean a(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public float c(String key, float defValue) {
        return sp.getFloat(key, defValue);
    }

    public int d(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public long f(String key, long defValue) {
        return sp.getLong(key, defValue);
    }

    public String h(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void j(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public void k(String key, float value) {
        sp.edit().putFloat(key, value).apply();
    }

    public void l(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void m(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void o(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}

/*
 * Keeps one device id in the private preferences file "deviceId" under "key". getOrCreateDeviceId
 * fills it on first use, from the system id or generateRandomId. resetDeviceIdIfInvalid replaces
 * some stored ids with a fresh random one and clears the saved user token. Both methods use the
 * same file and key, so a reset is seen by the next getOrCreateDeviceId call.
 */
package com.pritafen.carparking.libutils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import me.goldze.mvvmhabit.utils.SpUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class DeviceIdStore {

    /**
     * 读取本地保存的设备标识，没有时取android_id（无效则随机生成）并保存
     */
    public static String getOrCreateDeviceId(Context context) {
        // The id is fixed once stored: later calls return the saved value and never consult the
        // system again.
        SharedPreferences sharedPreferences = context.getSharedPreferences("deviceId", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("key", "");
        // A missing key and a stored empty string both count as "no id yet".
        if (deviceId == null || deviceId.isEmpty()) {
            deviceId = Settings.System.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // A system value of sixteen zeros is rejected like an empty one, so a random id is
            // used instead.
            if (deviceId == null || deviceId.isEmpty() || deviceId.equals("0000000000000000")) {
                deviceId = generateRandomId();
            }
            // apply() updates the in-memory preferences at once, so a second call in the same
            // process sees the new id.
            sharedPreferences.edit().putString("key", deviceId).apply();
        }
        // Returns the stored or newly chosen id. It is never null or empty, since a null or empty
        // system value is replaced by a 22-character random id.
        return deviceId;
    }
    /**
     * 设备标识无效时清空用户token并重新生成设备标识
     */
    public static void resetDeviceIdIfInvalid(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("deviceId", Context.MODE_PRIVATE);
        String deviceId = sharedPreferences.getString("key", "");
        // Only stored ids of sixteen zeros or of exactly 20 characters are replaced. Generated ids
        // have 22, so they are never replaced here.
        if (!StringUtils.b(deviceId) && (deviceId.equals("0000000000000000") || deviceId.length() == 20)) {
            // 清空本地保存的用户token
            SpUtils.i(context).o("NETCINEVAR_KEY_PREF_USER_TOKEN", "");
            // 重新生成设备标识
            deviceId = generateRandomId();
            // The user token is cleared whenever the id is replaced here, so the two always change
            // together.
            sharedPreferences.edit().putString("key", deviceId).apply();
        }
    }

    // 生成22位随机字符，每位为数字或a-f
    public static String generateRandomId() {
        // Each of the 22 positions is a digit or a-f with even odds. For example, 0.73 * 10 gives
        // '7', and 0.5 * 6 gives 'd'.
        char[] chars = new char[22];
        for (int i = 0; i < 22; i++) {
            // Each branch has 1/2 chance, so each digit has 1/20 and each letter 1/12.
            if ((int)(2*Math.random()) == 0) {
                // Math.random() is below 1 and the cast truncates, so the offset is 0 to 9 and
                // never passes '9'. For example, 0.999 * 10 = 9.99 truncates to 9.
                chars[i] = (char)('0' + (char)(Math.random()*10));
            } else {
                // Here the offset is 0 to 5, giving 'a' to 'f'. For example, 0.99 * 6 = 5.94
                // truncates to 5, which gives 'f'.
                chars[i] = (char)('a' + (char)(Math.random()*6));
            }
        }
        return new String(chars);
    }
}

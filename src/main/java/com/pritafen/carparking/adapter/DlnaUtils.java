/*
 * Static helpers for null checks and for converting an H:MM:SS time string to milliseconds.
 */
package com.pritafen.carparking.adapter;

/**
 * @Description: 工具类
 */
public class DlnaUtils {


    /**
     * Returns 0 for null or for fewer than three colon-separated parts. For example, "00:01:20"
     * gives (0*3600 + 1*60 + 20) * 1000 = 80000. Parts that are not whole numbers throw
     * NumberFormatException.
     */
    public static int parseTimeToMillis(String timeString) {
        if (isNull(timeString)) {
            return 0;
        }
        //format: 00:01:20
        String[] vals = timeString.split(":");
        if (vals.length < 3) {
            return 0;
        }
        int millis = 0;

        int hour = Integer.valueOf(vals[0]);
        int minute = Integer.valueOf(vals[1]);
        int second = Integer.valueOf(vals[2]);

        millis = hour * 3600 + minute * 60 + second;
        millis *= 1000;
        return millis;
    }

    //判断对象是否有效
    public static boolean isNotNull(Object object) {
        return !isNull(object);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}

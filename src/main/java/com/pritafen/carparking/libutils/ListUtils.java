/*
 * Null-tolerant checks on a raw List. isNull tests the reference, and isEmpty treats null as empty
 * before calling size, so none of the methods throws on null.
 */
package com.pritafen.carparking.libutils;

import java.util.List;

public class ListUtils {

    public static boolean isNull(List items) {
        return items == null;
    }

    public static boolean isEmpty(List items) {
        if (isNull(items)) {
            return true;
        }
        return items.size() == 0;
    }

    /**
     * isEmpty already returns true for null, so this gives the same result as isEmpty.
     */
    public static boolean isNullOrEmpty(List items) {
        return isNull(items) || isEmpty(items);
    }
}

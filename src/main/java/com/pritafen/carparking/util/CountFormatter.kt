/*
 * Picks a unit by range, then prints one decimal.
 */
package com.pritafen.carparking.util

import java.util.Locale

object CountFormatter {

    /**
     * Like and collect counts: 999 stays "999", 1250 becomes "1.3K", 2500000 becomes "2.5M".
     */
    fun formatCount(count: Int): String {
        return when {
            count < 1000 -> count.toString()
            // 1000 prints as "1.0K" because %.1f always keeps one decimal. Locale.US keeps the
            // point a dot.
            count < 1000000 -> String.format(Locale.US, "%.1fK", count / 1000.0)
            else -> String.format(Locale.US, "%.1fM", count / 1000000.0)
        }
    }
}

/*
 * Turns a site name into a short text badge and, per site, a brand color, a surface color and a
 * drawable. initials works on the words of the name; the other three lowercase the whole name and
 * pick from one fixed table each, falling back to a default for any name not listed. No state is
 * kept, so calls can come in any order.
 */
package com.pritafen.carparking.brow

import android.graphics.Color
import com.pritafen.carparking.R
import java.util.Locale

object BrowserSiteStyle {

    /**
     * Returns at most two characters. "bbc news" gives "BN", "Google" gives "G", and a blank name
     * gives "".
     */
    fun initials(siteName: String): String {
        val cleanedName = siteName.trim()
        // Empty pieces are dropped, so runs of spaces between words do not produce empty "words".
        val parts = cleanedName.split(" ").filter { it.isNotEmpty() }

        // Only the first two words count: "new york times" gives "NY".
        return if (parts.size >= 2) {
            (parts[0].take(1) + parts[1].take(1)).uppercase(Locale.US)
        } else {
            // Locale.US keeps the case mapping the same on every device, so "istanbul" gives "I"
            // even under a Turkish default locale.
            cleanedName.take(1).uppercase(Locale.US)
        }
    }

    /**
     * Matching ignores case. brandColor, surfaceColor and brandIcon share the same keys, so a new
     * site should be added to all three. Unknown names get the else value.
     */
    fun brandColor(siteName: String): Int {
        // The name is lowercased but not trimmed, so " google" with a leading space gets the
        // default color.
        return when (siteName.lowercase(Locale.US)) {
            "google" -> Color.parseColor("#4285F4")
            "bing" -> Color.parseColor("#008373")
            "duck" -> Color.parseColor("#DE5833")
            "brave" -> Color.parseColor("#FF6B3D")
            "qwant" -> Color.parseColor("#6A3EF6")
            "youtube" -> Color.parseColor("#FF3B30")
            "reddit" -> Color.parseColor("#FF6A33")
            "bbc" -> Color.parseColor("#111827")
            else -> Color.parseColor("#2F7CF6")
        }
    }

    fun surfaceColor(siteName: String): Int {
        return when (siteName.lowercase(Locale.US)) {
            "google" -> Color.parseColor("#15233D")
            "bing" -> Color.parseColor("#102B2A")
            "duck" -> Color.parseColor("#331C18")
            "brave" -> Color.parseColor("#382015")
            "qwant" -> Color.parseColor("#21173E")
            "youtube" -> Color.parseColor("#38181B")
            "reddit" -> Color.parseColor("#351E17")
            "bbc" -> Color.parseColor("#1A1A1A")
            else -> Color.parseColor("#161D2C")
        }
    }

    fun brandIcon(siteName: String): Int {
        // Returns a drawable resource id rather than a color; R.drawable.pldvs_head covers every
        // unlisted name.
        return when (siteName.lowercase(Locale.US)) {
            "google" -> R.drawable.lmicf_player
            "bing" -> R.drawable.fnxwg_guest
            "duck" -> R.drawable.nixed_dynamic
            "brave" -> R.drawable.sbava_chain
            "qwant" -> R.drawable.blpux_icon
            "youtube" -> R.drawable.mgjsr_setting
            "reddit" -> R.drawable.ckwod_symbol
            "bbc" -> R.drawable.jonpk_burst
            else -> R.drawable.pldvs_head
        }
    }
}

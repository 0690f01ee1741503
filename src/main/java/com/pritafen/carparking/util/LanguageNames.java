/*
 * Turns language codes into display names.
 */
package com.pritafen.carparking.util;

import android.text.TextUtils;

import java.util.Locale;

public class LanguageNames {

    /**
     * Display name of a language code such as "en" or "pt-BR", in the user's language; the code
     * itself when it names no language.
     */
    public static String getLanguageName(String languageCode) {
        if (TextUtils.isEmpty(languageCode)) {
            return "";
        }
        // forLanguageTag expects hyphens, so "pt_BR" becomes "pt-BR" first. An unreadable tag
        // yields an empty name.
        Locale locale = Locale.forLanguageTag(languageCode.replace('_', '-'));
        String name = locale.getDisplayName();
        return TextUtils.isEmpty(name) ? languageCode : name;
    }
}

/*
 * One Gson instance, made when the class loads, serves every fromJson call.
 */
package com.pritafen.carparking.util;

import com.google.gson.Gson;

/**
 * Turns server JSON into beans.
 */
public class GsonParser {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

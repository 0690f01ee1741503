package com.pritafen.carparking.libutils;

public class UuiPlatformContext {

    /**
     * Accepts any text, including null, and has no effect.
     */
    public static void log(String text) {
    }
}

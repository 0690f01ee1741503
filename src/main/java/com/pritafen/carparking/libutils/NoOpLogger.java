/*
 * Has one static method that discards its argument. A call costs only the evaluation of the text
 * passed to it.
 */
package com.pritafen.carparking.libutils;

public class NoOpLogger {

    /**
     * Accepts any text, including null, and has no effect.
     */
    public static void log(String text) {
    }
}

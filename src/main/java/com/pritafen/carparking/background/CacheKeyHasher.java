/*
 * Turns any string into a fixed-length hex key by hashing it, with a hashCode fallback.
 */
package com.pritafen.carparking.background;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Cache keys: the MD5 of a string as 32 lowercase hex digits (valid as a journal key and a file name).
 */
public class CacheKeyHasher {
    public static String md5Hex(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte d : digest) {
                // Masking gives 0 to 255, and %02x pads to two digits, so byte -1 gives ff and
                // byte 5 gives 05.
                hex.append(String.format("%02x", d & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // The fallback is the decimal hashCode, which can be shorter than 32 characters and
            // can carry a minus sign.
            return String.valueOf(value.hashCode());
        }
    }
}

/*
 * Hashes text as UTF-8 with MD5 and returns lower-case hex.
 */
package com.zalrilor.libary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TsMD5Utils {

    /** MD5 of the text as 32 lower-case hex digits. */
    public static String getMD5(String text) {
        try {
            // A null text throws NullPointerException here; only a missing MD5 algorithm yields
            // "".
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x writes each byte unsigned and padded: 10 becomes "0a", and -1 becomes "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}

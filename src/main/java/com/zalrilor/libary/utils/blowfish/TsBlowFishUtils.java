/*
 * Encrypts a text into a hex string in one static call and makes a new Cipher each time, so calls
 * share no state; any failure, including a null key or text, ends in the empty string.
 */
package com.zalrilor.libary.utils.blowfish;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Blowfish (ECB, PKCS5 padding) of a text with a key, as lower-case hex; "" if it fails. */
public class TsBlowFishUtils {

    public static String encryptString(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "Blowfish"));
            // PKCS5 padding rounds up to whole 8-byte blocks, so a 5-byte text gives 8 bytes (16
            // hex characters) and an 8-byte text gives 16 bytes.
            byte[] bytes = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // A negative byte prints as its unsigned value, so -1 gives "ff" and each byte
                // adds exactly two characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

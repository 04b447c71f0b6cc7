/*
 * Encodes and decodes the short-video service's request text. The MD5 digest of the key string is
 * a 16-byte value used as an AES-128 key. Text is encrypted as UTF-8 and returned as one line of
 * Base64, and decryption reverses this. getSign hashes the parameters joined with the sign key.
 */
package com.module.weathernews.util;

import android.util.Base64;

import com.zalrilor.libary.utils.TsMD5Utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The short-video service's request encoding: AES (ECB, PKCS5) under the MD5 of the key string,
 * Base64 text, and the request signature MD5(params + signKey).
 */
public class XwAesUtils {
    private final SecretKeySpec key;

    public XwAesUtils(String key) {
        try {
            // MD5 always yields 16 bytes, so any key string, even an empty one, gives a valid
            // AES-128 key.
            this.key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String text) {
        try {
            // A new Cipher is built on each call, so instances share only the key. Padding grows
            // the input to whole 16-byte blocks: 20 UTF-8 bytes become 32, which encode as 44
            // Base64 characters with no line breaks.
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String decrypt(String data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // Wrong key, padding or length raises GeneralSecurityException to the caller, unlike
        // encrypt, which wraps it.
        return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    public String getSign(String params, String signKey) {
        // Plain concatenation with no separator: params "a=1" with sign key "k" hashes "a=1k".
        return TsMD5Utils.getMD5(params + signKey);
    }
}

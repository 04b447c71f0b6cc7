/*
 * Wraps an MMKV store with typed get and put calls, each a direct encode or decode.
 * MMKV.initialize, run by TsCommonLibrary.init, has to come first.
 */
package com.zalrilor.libary.utils;

import com.tencent.mmkv.MMKV;

/**
 * App settings on MMKV: getInstance() is the default store, getInstance(id) a named one (each call
 * opens the store of the context MMKV was initialized with).
 */
public class TsMmkvUtils {
    private final MMKV mmkv;

    private TsMmkvUtils(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public static TsMmkvUtils getInstance() {
        return getInstance(null);
    }

    public static TsMmkvUtils getInstance(String id) {
        // Creates a new wrapper on each call; a null id picks the default store, and any other id
        // the store of that name.
        return new TsMmkvUtils(id == null ? MMKV.defaultMMKV() : MMKV.mmkvWithID(id));
    }

    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    /**
     * Each getter returns the given default when the key is absent.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public void putInt(String key, int value) {
        mmkv.encode(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public void putString(String key, String value) {
        mmkv.encode(key, value);
    }

    public String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }
}

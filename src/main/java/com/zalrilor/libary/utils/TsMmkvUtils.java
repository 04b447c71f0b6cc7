package com.zalrilor.libary.utils;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

/**
 * App settings on MMKV: getInstance() is the default store, getInstance(id) a named one.
 */
public class TsMmkvUtils {
    private static final Map<String, TsMmkvUtils> INSTANCES = new HashMap<>();
    private final MMKV mmkv;

    private TsMmkvUtils(MMKV mmkv) {
        this.mmkv = mmkv;
    }

    public static TsMmkvUtils getInstance() {
        return getInstance(null);
    }

    public static synchronized TsMmkvUtils getInstance(String id) {
        TsMmkvUtils utils = INSTANCES.get(id);
        if (utils == null) {
            utils = new TsMmkvUtils(id == null ? MMKV.defaultMMKV() : MMKV.mmkvWithID(id));
            INSTANCES.put(id, utils);
        }
        return utils;
    }

    public void putBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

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

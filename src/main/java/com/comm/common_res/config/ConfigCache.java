/*
 * Singleton that stores one config string in a private SharedPreferences file. Every call looks
 * the file up again through the app-wide context holder, so this class keeps nothing in memory
 * itself.
 */
package com.comm.common_res.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalrilor.libary.utils.TsContextUtils;

/**
 * The last remote config as received (encoded string), kept across starts.
 */
public final class ConfigCache {
    private static final String STORE = "app_config_cache";
    private static final String KEY_CONFIG = "cached_config";
    private static final ConfigCache INSTANCE = new ConfigCache();

    private ConfigCache() {
    }

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    private SharedPreferences store() {
        // TsContextUtils must already hold a context before any read or write.
        return TsContextUtils.getContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }

    public String getCachedConfig() {
        // Returns an empty string when nothing has been saved yet.
        return store().getString(KEY_CONFIG, "");
    }

    public void setCachedConfig(String config) {
        // apply writes to disk in the background, and a read straight afterwards already sees the
        // new value.
        store().edit().putString(KEY_CONFIG, config).apply();
    }
}

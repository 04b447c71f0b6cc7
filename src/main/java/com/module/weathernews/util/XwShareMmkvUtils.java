/*
 * Reads and writes flags, such as liked video ids, in the named MMKV store "news_share", kept
 * apart from the default store.
 */
package com.module.weathernews.util;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * The news feed's own store (the videos liked, by video id).
 */
public class XwShareMmkvUtils {
    /**
     * Created once when the class loads. The store itself is looked up on each call.
     */
    private static final XwShareMmkvUtils INSTANCE = new XwShareMmkvUtils();

    public static XwShareMmkvUtils getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return TsMmkvUtils.getInstance("news_share").getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        TsMmkvUtils.getInstance("news_share").putBoolean(key, value);
    }
}

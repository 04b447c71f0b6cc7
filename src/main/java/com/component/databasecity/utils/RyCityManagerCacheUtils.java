package com.component.databasecity.utils;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Flags of the city database kept in MMKV: whether the user chose the default city by hand, and
 * whether a default city has been stored.
 */
public class RyCityManagerCacheUtils {

    private static final String KEY_USER_MANUAL_SET_DEFAULT_CITY = "user_manual_set_default_city";

    private static final String KEY_DEFAULT_ATTENTION_CITY = "default_attention_city";

    public static boolean getUserManualSetDefaultCityFlag() {
        return TsMmkvUtils.getInstance().getBoolean(KEY_USER_MANUAL_SET_DEFAULT_CITY, false);
    }

    public static void saveUserManualSetDefaultCityFlag(boolean flag) {
        TsMmkvUtils.getInstance().putBoolean(KEY_USER_MANUAL_SET_DEFAULT_CITY, flag);
    }

    public static void saveDefaultAttentionCityFlag(boolean flag) {
        TsMmkvUtils.getInstance().putBoolean(KEY_DEFAULT_ATTENTION_CITY, flag);
    }
}

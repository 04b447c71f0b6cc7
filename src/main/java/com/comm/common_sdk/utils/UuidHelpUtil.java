/*
 * Returns this install's random UUID, stored in TsMmkvUtils under one fixed key and created on the
 * first call.
 */
package com.comm.common_sdk.utils;

import android.text.TextUtils;

import com.zalrilor.libary.utils.TsMmkvUtils;

import java.util.UUID;

/**
 * This install's id: made once, then kept.
 */
public class UuidHelpUtil {
    private static final String KEY_UUID = "app_install_uuid";

    public static String getUuid() {
        String uuid = TsMmkvUtils.getInstance().getString(KEY_UUID, "");
        // An empty stored value counts as absent, so a new id replaces it.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            TsMmkvUtils.getInstance().putString(KEY_UUID, uuid);
        }
        return uuid;
    }
}

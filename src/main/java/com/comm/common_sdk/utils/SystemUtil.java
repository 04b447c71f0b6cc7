/*
 * Reads device facts from Build and the default Locale afresh on each call: the SDK level as an
 * int, plus language code, model, brand and release version as strings.
 */
package com.comm.common_sdk.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Device and system facts sent with requests.
 */
public class SystemUtil {
    public static int getSDK() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}

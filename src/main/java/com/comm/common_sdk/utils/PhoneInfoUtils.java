package com.comm.common_sdk.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * Device identifiers. The IMEI is not readable by apps, so it is empty.
 */
public class PhoneInfoUtils {
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getIMEI(Context context) {
        return "";
    }
}

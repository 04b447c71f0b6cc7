/*
 * Reads the app's package info, package name and Wi-Fi MAC, using the context kept by
 * TsCommonLibrary. Each falls back to empty text or zero when something is missing.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.zalrilor.libary.TsCommonLibrary;

public class TsAppInfoUtils {

    private static PackageInfo packageInfo() {
        Context context = TsCommonLibrary.getInstance().getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            return null;
        }
    }

    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getPackageName() {
        Context context = TsCommonLibrary.getInstance().getContext();
        return context == null ? "" : context.getPackageName();
    }

    public static String getMACAddress(Context context) {
        // Unlike the other methods this one takes a context; a null WifiManager or connection info
        // yields empty text.
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        return info == null ? "" : info.getMacAddress();
    }
}

package com.comm.common_sdk.statusbar;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * Status bar icon mode and colour by resource.
 */
public class NewStatusBarUtil {

    /** darkIcons: dark icons on a light bar; fullScreen: content drawn under a transparent bar. */
    public static void setLightStatusBar(Activity activity, boolean darkIcons, boolean fullScreen) {
        if (fullScreen) {
            StatusBarUtil.fullScreenTranslucentStatus(activity);
        }
        StatusBarUtil.setIconMode(activity, darkIcons);
    }

    public static void setStatusBarColor(Activity activity, int colorRes) {
        StatusBarUtil.setColor(activity, ContextCompat.getColor(activity, colorRes));
    }
}

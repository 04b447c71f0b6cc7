package com.comm.common_sdk.statusbar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import unnamed.StatusBarUtils;

/**
 * Status bar colour, icon mode (light = dark icons on a light bar), transparency and height.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color) {
        setColor(activity, color, 0);
    }

    public static void setColor(Activity activity, int color, int alpha) {
        StatusBarUtils.setColor(activity, color, alpha);
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }

    /** Dark icons, for a light status bar. */
    public static void setLightMode(Activity activity) {
        setIconMode(activity, true);
    }

    /** Light icons, for a dark status bar. */
    public static void setDarkMode(Activity activity) {
        setIconMode(activity, false);
    }

    static void setIconMode(Activity activity, boolean darkIcons) {
        if (activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Content drawn under a transparent status bar. */
    public static void fullScreenTranslucentStatus(Activity activity) {
        if (activity != null) {
            StatusBarUtils.makeStatusBarTransparent(activity);
        }
    }

    public static void setTransparentForWindow(Activity activity) {
        fullScreenTranslucentStatus(activity);
    }

    /** Transparent status bar; needOffsetView moves down by the bar's height. */
    public static void setTranslucentForImageView(Activity activity, int alpha, View needOffsetView) {
        fullScreenTranslucentStatus(activity);
        if (needOffsetView != null) {
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                    needOffsetView.getPaddingTop() + getStatusBarHeight(activity),
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}

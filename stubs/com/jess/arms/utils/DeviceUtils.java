// Stand-in for MVPArms (me.jessyan:arms) DeviceUtils (the project's variant): screen sizes, dp
// conversion, a device id and whether the window shows a navigation bar.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public interface OnNavigationStateListener {
        void onNavigationState(boolean isShowing);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static float dpToPixel(Context context, float dp) {
        return dp * getDisplayMetrics(context).density;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /** A stable id of this device, derived from its ANDROID_ID. */
    public static String getUuid(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes(String.valueOf(androidId).getBytes(StandardCharsets.UTF_8)).toString();
    }

    /** Answers once the window is laid out: true when its decor view holds a visible navigation bar. */
    public static void isNavigationBarExist(Activity activity, OnNavigationStateListener listener) {
        if (activity == null || listener == null) {
            return;
        }
        final View decorView = activity.getWindow().getDecorView();
        decorView.post(() -> {
            boolean showing = false;
            if (decorView instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) decorView;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child.getId() == android.R.id.navigationBarBackground && child.getVisibility() == View.VISIBLE) {
                        showing = true;
                    }
                }
            }
            listener.onNavigationState(showing);
        });
    }
}

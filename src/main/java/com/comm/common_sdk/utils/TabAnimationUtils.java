package com.comm.common_sdk.utils;

import android.view.View;

/**
 * Short pulse of a tab's background when it is selected.
 */
public class TabAnimationUtils {
    public static void startTabAnimation(View view) {
        if (view == null) {
            return;
        }
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }
}

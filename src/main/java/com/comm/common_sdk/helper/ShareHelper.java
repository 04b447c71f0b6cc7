package com.comm.common_sdk.helper;

import android.app.Activity;
import android.content.Context;

/**
 * Page statistics and share SDK entry points. Plain stand-in: statistics and the share SDK are not
 * present in this build, so these record nothing.
 */
public class ShareHelper {

    public static void umengPreInit(Context context, String appKey, String channel) {
    }

    public static void statisticResume(Activity activity) {
    }

    public static void statisticPause(Activity activity) {
    }
}

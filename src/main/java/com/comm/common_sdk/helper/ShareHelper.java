/*
 * Static pass-throughs for SDK pre-initialisation and per-activity resume and pause statistics.
 * Each method makes exactly one ShareService call with its arguments unchanged, so its behaviour
 * is whatever ShareService does.
 */
package com.comm.common_sdk.helper;

import android.app.Activity;
import android.content.Context;

import com.comm.common_sdk.utils.ShareService;

/**
 * Static entry to ShareService (share and page statistics).
 */
public class ShareHelper {

    public static void umengPreInit(Context context, String appKey, String channel) {
        ShareService.umengPreInit(context, appKey, channel);
    }

    public static void statisticResume(Activity activity) {
        ShareService.statisticResume(activity);
    }

    public static void statisticPause(Activity activity) {
        ShareService.statisticPause(activity);
    }
}

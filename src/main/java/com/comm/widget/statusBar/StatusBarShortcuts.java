package com.comm.widget.statusBar;

import android.app.Activity;

import com.comm.common_sdk.statusbar.StatusBarUtil;

/**
 * Status bar shortcuts.
 */
public class StatusBarShortcuts {
    /** Transparent status bar with the content drawn under it. */
    public static void setStatusBarTrans(Activity activity) {
        StatusBarUtil.fullScreenTranslucentStatus(activity);
    }
}

// Stand-in for ByteDance AppLog's Tracker (click/page auto-tracking hooks the SDK's plugin inserts):
// records nothing; loadUrl still loads the page, as the callers rely on.
package com.bytedance.applog.tracker;

import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;

public final class Tracker {
    private Tracker() {
    }

    public static void onClick(View view) {
    }

    public static void onClick(DialogInterface dialog, int which) {
    }

    public static void onStopTrackingTouch(SeekBar seekBar) {
    }

    public static void dispatchTouchEvent(MotionEvent event) {
    }

    public static void loadUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }
}

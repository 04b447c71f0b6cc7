package com.jalriria.webview.jsbridge;

import androidx.activity.ComponentActivity;

/**
 * What a JS action handler needs from the page that called it.
 */
public interface OsCommWebCallback {
    void jsCallback(String callbackMethod, String callbackParams);

    ComponentActivity getCurActivity();

    String getPageSource();
}

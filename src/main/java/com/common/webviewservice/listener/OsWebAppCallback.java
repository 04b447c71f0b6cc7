package com.common.webviewservice.listener;

import androidx.activity.ComponentActivity;

/**
 * The page hosting a web view, as the web view sees it.
 */
public interface OsWebAppCallback {
    ComponentActivity getCurActivity();

    void onActivityBack(int type);

    void onWebviewBack();
}

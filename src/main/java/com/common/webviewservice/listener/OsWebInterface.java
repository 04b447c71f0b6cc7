/*
 * Lets other modules drive a web view: load URLs, call back into page scripts, set its cache mode
 * and pass on the host's lifecycle events.
 */
package com.common.webviewservice.listener;

import android.view.View;
import android.webkit.WebView;

/**
 * A web view as other modules use it.
 */
public interface OsWebInterface {
    View getWebView();

    WebView getRealWebView();

    boolean canGoBack();

    void loadUrl(String url);

    void jsCallback(String callbackMethod, String callbackParams);

    void setCacheMode(int cacheMode);

    void setWebAppCallback(OsWebAppCallback callback);

    void onResume();

    void onPause();

    void onDestroy();
}

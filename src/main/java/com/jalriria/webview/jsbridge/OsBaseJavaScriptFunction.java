package com.jalriria.webview.jsbridge;

/**
 * The object pages reach as window.js_bridge.
 */
public interface OsBaseJavaScriptFunction {
    void callNativeFunction(String json);
}

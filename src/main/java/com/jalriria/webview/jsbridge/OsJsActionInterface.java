package com.jalriria.webview.jsbridge;

import com.google.gson.JsonObject;

/**
 * One JS bridge action: handles the page's params and answers through the callback.
 */
public interface OsJsActionInterface {
    void deal(JsonObject params, OsCommWebCallback webCallback);
}

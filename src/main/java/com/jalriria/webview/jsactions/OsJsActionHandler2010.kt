/*
 * Stores a string from the page in MMKV under its key with a JS_ prefix, so key a is stored as
 * JS_a.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.zalrilor.libary.utils.TsMmkvUtils
import com.google.gson.JsonObject

/**
 * 1、以"JS_"+key存储value，供OsJsActionHandler2011读取
 */
class OsJsActionHandler2010 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // The !! makes a call without params throw. An empty key stores nothing, while a missing
        // value stores an empty string.
        val key = if (params!!.has("key")) params["key"].asString else ""
        val value = if (params.has("value")) params["value"].asString else ""
        if (!TextUtils.isEmpty(key)) {
            TsMmkvUtils.getInstance().putString("JS_" + key, value)
        }
    }
}

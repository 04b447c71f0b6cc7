/*
 * Reads a string that page script stored natively under the prefix "JS_" plus its key. It hands
 * that string back to the page's named JavaScript callback, wrapped as a success result in a
 * "value" field.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.jalriria.webview.utils.OsJsResultUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.google.gson.JsonObject

/**
 * 1、读取以"JS_"+key存储的值并回调给js
 */
class OsJsActionHandler2011 : OsJsActionInterface{

    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        val callbackMethod = if (params!!.has("callbackMethod")) params["callbackMethod"].asString else ""
        val key = if (params.has("key")) params["key"].asString else ""
        if (!TextUtils.isEmpty(callbackMethod)){
            // A key "city" reads "JS_city", and a missing entry yields the empty default, so the
            // page gets "value":"".
            val value = TsMmkvUtils.getInstance().getString("JS_" + key,"")
            val bodyObject = JsonObject()
            bodyObject.addProperty("value",value.toString())
            webCallback?.jsCallback(callbackMethod, OsJsResultUtils.getSuccessResult(bodyObject))
        }
    }

}

/*
 * Reads a global value by key from OsAppJsActionService and sends it back to the page through the
 * callback the page names.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 读取全局配置中key的值并回调给js
 */
class OsJsActionHandler1003 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        val callbackMethod = if (params!!.has("callbackMethod")) params["callbackMethod"].asString else ""
        val key = if (params.has("key")) params["key"].asString else ""
        // Without a callback name there is nowhere to send the value, so nothing is read. An empty
        // key is still passed to evaluateGlobal.
        if (TextUtils.isEmpty(callbackMethod)) return
        val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        // With a null webCallback the safe call also skips evaluateGlobal, since its argument is
        // evaluated only when the receiver is non-null.
        webCallback?.jsCallback(callbackMethod, service.evaluateGlobal(key))
    }
}

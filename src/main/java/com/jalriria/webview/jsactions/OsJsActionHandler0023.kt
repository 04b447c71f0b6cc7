/*
 * Passes the "key" param to OsAppJsActionService.evaluateParam and sends its result to the named
 * callback.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * - 加密
 */
class OsJsActionHandler0023 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        var callbackMethod = ""
        var key = ""
        if (params!!.has("callbackMethod")) {
            callbackMethod = params.get("callbackMethod").asString
        }

        if (params.has("key")) {
            key = params.get("key").asString
        }
        // With no callback name there is nothing to reply to, so the service is not called; a
        // missing key still goes through as an empty string.
        if (TextUtils.isEmpty(callbackMethod)) return
        val mAppJsActionService: OsAppJsActionService =
            ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        val data = mAppJsActionService.evaluateParam(key)

        // The result is sent as returned, not wrapped by OsJsResultUtils.
        webCallback?.jsCallback(
            callbackMethod,
            data
        )
    }
}

/*
 * Looks up configuration for a ciphertext given by the page and returns it under the key target in
 * a success result. Both the ciphertext and the callback name are required; otherwise it returns
 * silently.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.jalriria.webview.utils.OsJsResultUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class OsJsActionHandler0012 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        var callbackMethod = ""
        if (params!!.has("callbackMethod")) {
            callbackMethod = params["callbackMethod"].asString
        }
        var ciphertext = ""
        if (params.has("ciphertext")) {
            ciphertext = params["ciphertext"].asString
        }
        if (TextUtils.isEmpty(ciphertext) || TextUtils.isEmpty(callbackMethod)) {
            return
        }
        val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        // Only the query and the parsing are guarded. On any exception the stack trace is printed,
        // a warning is logged and the page gets no reply.
        try {
            val result = service.queryConfig(ciphertext)
            if (!TextUtils.isEmpty(result)) {
                val parser = JsonParser()
                // The result may be any JSON value, since it is added as an element. For example,
                // [1,2] becomes {"target":[1,2]} before wrapping. An empty result sends no reply.
                val asJsonObject = parser.parse(result)
                //目标列表
                val returnObject = JsonObject()
                returnObject.add("target", asJsonObject)
                webCallback?.jsCallback(callbackMethod, OsJsResultUtils.getSuccessResult(returnObject))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.w("Webview", "JS 回调内容异常")
        }
    }
}

/*
 * Reports the status bar height to the page as a success result through the named callback.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils

import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.jalriria.webview.utils.OsJsResultUtils
import com.jalriria.webview.utils.OsStatusBarUtils
import com.google.gson.JsonObject

//获取手机状态栏高度
class OsJsActionHandler0014 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        var callbackMethod = ""
        if (params!!.has("callbackMethod")) {
            callbackMethod = params["callbackMethod"].asString
        }
        if (TextUtils.isEmpty(callbackMethod)) {
            return
        }
        // No activity means no measurement and no reply. After this line webCallback is known to
        // be non-null.
        val context = webCallback?.curActivity ?: return
        val jsonObject = JsonObject()
        // Concatenating with an empty string sends the height as text; for example, 72 becomes
        // "72".
        jsonObject.addProperty("statusBarHeight", "" + OsStatusBarUtils.getStatusBarHeight(context))
        webCallback.jsCallback(callbackMethod, OsJsResultUtils.getSuccessResult(jsonObject))
    }
}

/*
 * Returns the current location to the page. The routed service's location string is parsed as a
 * JSON object and sent to the named callback as a success result. Without a callback name it
 * returns before any lookup.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.jalriria.webview.utils.OsJsResultUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class OsJsActionHandler0013 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        var callbackMethod = ""
        if (params!!.has("callbackMethod")) {
            callbackMethod = params["callbackMethod"].asString
        }
        if (TextUtils.isEmpty(callbackMethod)) {
            return
        }
        val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        val currentLocation = service.currentLocation
        val parser = JsonParser()
        // Location text that is not a JSON object makes parsing throw, and no reply is sent.
        val asJsonObject: JsonObject = parser.parse(currentLocation).asJsonObject
        webCallback?.jsCallback(callbackMethod, OsJsResultUtils.getSuccessResult(asJsonObject))
    }
}

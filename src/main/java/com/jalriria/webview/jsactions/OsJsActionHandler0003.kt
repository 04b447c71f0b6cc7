/*
 * Answers a JavaScript request for the login token by reading it from the routed service and
 * sending it back through the named callback.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class OsJsActionHandler0003 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        //登录Token
        var callbackMethod = ""
        if (params!!.has("callbackMethod")) {
            callbackMethod = params["callbackMethod"].asString
        }
        val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        val accessToken = service.accessToken
        val parser = JsonParser()
        // Parsing as a JSON object rejects token text that is not an object before it reaches the
        // page. The reply is the raw object, not a success envelope.
        val jsonObject: JsonElement = parser.parse(accessToken).asJsonObject
        webCallback?.jsCallback(callbackMethod, jsonObject.toString())
    }
}

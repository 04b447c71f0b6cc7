/*
 * Returns the service's stored local data to the page. The string is parsed as a JSON object,
 * serialized again and passed to the named callback without a success envelope.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

//读取localStorage数据
class OsJsActionHandler0006 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        var callbackMethod = ""
        if (params!!.has("callbackMethod")) {
            callbackMethod = params["callbackMethod"].asString
        }
        val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        val localStorageString = service.readLocalStorage()
        val parser = JsonParser()
        // If the stored text is not a JSON object, parsing or the cast throws and no reply is
        // sent.
        val jsonObject: JsonElement = parser.parse(localStorageString).asJsonObject

        //执行JavaScript方法
        webCallback?.jsCallback(callbackMethod, jsonObject.toString())
    }
}

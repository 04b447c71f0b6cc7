/*
 * Forwards the page's customer_url, with the activity taken from the web callback, to loadAd on
 * the service that ARouter resolves at "/AppMou/webPage/AppJsActionService".
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 1、将customer_url交给OsAppJsActionService处理
 */
class OsJsActionHandler2012 : OsJsActionInterface{

    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // The activity comes from the callback, so nothing happens without one. A missing
        // customer_url is passed on as an empty string.
        if (webCallback != null) {
            val customer_url = if (params!!.has("customer_url")) params["customer_url"].asString else ""
            (ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService).loadAd(webCallback.getCurActivity(),customer_url)
        }
    }

}

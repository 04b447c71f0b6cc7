/*
 * Sets a cookie through OsAppJsActionService from the "url" and "title" params; no reply is sent
 * and webCallback is not read.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 设置Cookie
 */
class OsJsActionHandler2003 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        //设置Cookie
        var url = ""
        var title = ""
        if (params!!.has("url")) {
            url = params.get("url").asString
        }
        if (params.has("title")) {
            title = params.get("title").asString
        }
        // Neither value is checked, so a missing key reaches setCookie as an empty string; null
        // params throw at the !! first.
        val mAppJsActionService: OsAppJsActionService =
            ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        mAppJsActionService.setCookie(url, title)
    }
}

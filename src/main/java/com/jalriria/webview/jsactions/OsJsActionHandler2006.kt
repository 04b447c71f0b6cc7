/*
 * Opens a screen through OsAppJsActionService.startActivity from the callback's current activity.
 * With no params it opens the fixed "/ranking/task" route; otherwise the "path" param picks the
 * route and "url" and "extras" go with it.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 跳转Activity
 */
class OsJsActionHandler2006 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // Checked first, so a null webCallback opens nothing, even in the no-params case.
        if (webCallback == null) {
            return
        }
        if (params == null) {
            //跳转Activity
            val mAppJsActionService: OsAppJsActionService =
                ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
            // In this branch url and extras are null, whereas below a missing key gives an empty
            // string.
            mAppJsActionService.startActivity(

                webCallback.curActivity,
                "/ranking/task",
                null, null
            )
            return
        }
        var forwardUrl = ""
        var url = ""
        var extras = ""
        if (params.has("path")) {
            forwardUrl = params.get("path").asString
        }
        if (params.has("url")) {
            url = params.get("url").asString
        }
        if (params.has("extras")) {
            extras = params.get("extras").asString
        }
        // Without a path there is nowhere to go, e.g. {"url":"x"} returns here without routing.
        if (TextUtils.isEmpty(forwardUrl)) {
            return
        }
        //跳转Activity
        val mAppJsActionService: OsAppJsActionService =
            ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        mAppJsActionService.startActivity(webCallback.curActivity, forwardUrl, url, extras)
    }
}

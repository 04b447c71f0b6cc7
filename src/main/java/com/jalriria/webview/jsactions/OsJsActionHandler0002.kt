/*
 * Passes a page's request for a native method to OsAppJsActionService, found by its ARouter path,
 * together with the web callback's current activity.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 调用原生方法：methodName、methodParam交给OsAppJsActionService
 */
class OsJsActionHandler0002 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // params must not be null, because the !! throws on a call without parameters. A missing
        // key becomes an empty string. A missing or empty methodName ends the call before the
        // service is looked up.
        val methodName = if (params!!.has("methodName")) params["methodName"].asString else ""
        val methodParam = if (params.has("methodParam")) params["methodParam"].asString else ""
        if (TextUtils.isEmpty(methodName)) return
        (ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService)
            .callNativeMethod(webCallback?.curActivity, methodName, methodParam)
    }
}

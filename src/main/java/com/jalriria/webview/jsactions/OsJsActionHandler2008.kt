/*
 * Reports an event through OsAppJsActionService for the callback's current activity, using the
 * "type" and "fromSource" params; nothing is sent back to the page.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 打点上报事件
 */
class OsJsActionHandler2008 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        if (webCallback == null || params == null) {
            return
        }
        var type = ""
        var fromSource = ""
        if (params.has("type")) {
            type = params.get("type").asString
        }

        if (params.has("fromSource")) {
            fromSource = params.get("fromSource").asString
        }
        // Both values are required, e.g. {"type":"click"} alone returns here and reports nothing.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(fromSource)) {
            return
        }

        val mAppJsActionService: OsAppJsActionService =
            ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        // Arguments go in the order activity, fromSource, type, the reverse of how they are read
        // above.
        mAppJsActionService.reportEvent(webCallback.curActivity, fromSource, type)
    }
}

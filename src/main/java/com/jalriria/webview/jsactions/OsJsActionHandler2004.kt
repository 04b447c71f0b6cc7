/*
 * Shows a toast through OsAppJsActionService, taking the text from the "url" param; it sends no
 * reply and ignores webCallback.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 吐司
 */
class OsJsActionHandler2004 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        //吐司
        var url = ""
        // The !! makes null params throw here.
        if (params!!.has("url")) {
            url = params.get("url").asString
        }
        // Empty or missing text skips the toast and the service lookup.
        if (!TextUtils.isEmpty(url)) {
            val mAppJsActionService: OsAppJsActionService =
                ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
            mAppJsActionService.showToast(url)
        }
    }
}

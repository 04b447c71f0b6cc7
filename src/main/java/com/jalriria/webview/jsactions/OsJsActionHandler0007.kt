/*
 * Starts video playback for a page named by the script. It does nothing when params is null or the
 * page value is missing or empty.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

class OsJsActionHandler0007 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        if (params != null) {
            var page = ""
            if (params.has("page")) {
                page = params["page"].asString
            }
            // The service is looked up only after the page check, so an invalid request costs no
            // route lookup.
            if (!TextUtils.isEmpty(page)) {
                val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService")
                    .navigation() as OsAppJsActionService
                service.playVideo(page)
            }
        }
    }
}

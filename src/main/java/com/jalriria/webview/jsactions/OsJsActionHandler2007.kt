/*
 * Shows an ad for the callback's current activity, with the ad position id taken from the
 * "page_position" param and passed to OsAppJsActionService.showAd.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 展示广告
 */
class OsJsActionHandler2007 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // Both a null callback and null params end the call quietly.
        if (webCallback == null || params == null) {
            return
        }
        var adPosId = ""
        if (params.has("page_position")) {
            adPosId = params.get("page_position").asString
        }
        // An empty position id shows nothing and skips the service lookup.
        if (TextUtils.isEmpty(adPosId)) {
            return
        }

        val mAppJsActionService: OsAppJsActionService =
            ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        mAppJsActionService.showAd(webCallback.curActivity, adPosId)
    }
}

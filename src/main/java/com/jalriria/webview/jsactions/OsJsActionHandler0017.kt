/*
 * Replies to a page with page info that OsAppJsActionService builds from the callback's current
 * activity, wrapped as a success result; the lookup only runs when params name a callback.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.jalriria.webview.utils.OsJsResultUtils
import com.google.gson.JsonObject

/**
 * 获取页面信息
 */
class OsJsActionHandler0017 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        var callbackMethod = ""
        // The !! throws on null params.
        if (params!!.has("callbackMethod")) {
            callbackMethod = params.get("callbackMethod").asString
        }
        if (!TextUtils.isEmpty(callbackMethod)) {
            val mAppJsActionService: OsAppJsActionService =
                ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
            // A null webCallback gives a null activity here and the result is dropped, since the
            // reply below is also null-safe.
            val data = mAppJsActionService.getPageInfo(webCallback?.curActivity)

            webCallback?.jsCallback(
                callbackMethod,
                OsJsResultUtils.getSuccessResult(data)
            )
        }
    }
}

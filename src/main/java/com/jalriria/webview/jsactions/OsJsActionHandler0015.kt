/*
 * Answers a page's request for bubble status: reads the callback name and id from params, looks up
 * the status through the routed OsAppJsActionService and replies with it wrapped as a success
 * result.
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
 * 获取气泡状态
 */
class OsJsActionHandler0015 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        var callbackMethod = ""
        var id = ""
        when {
            // The !! throws on null params before any key is read.
            params!!.has("callbackMethod") -> callbackMethod =
                params.get("callbackMethod").asString
        }
        when {
            params.has("id") -> id =
                params.get("id").asString
        }
        // Without a callback name no lookup is done; a missing id stays empty and is still passed
        // on, e.g. {"callbackMethod":"cb"} calls getBubbleStatus("").
        if (!TextUtils.isEmpty(callbackMethod)) {
            val mAppJsActionService: OsAppJsActionService =
                ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
            val data = mAppJsActionService.getBubbleStatus(id)

            webCallback?.jsCallback(
                callbackMethod,
                OsJsResultUtils.getSuccessResult(data)
            )
        }
    }
}

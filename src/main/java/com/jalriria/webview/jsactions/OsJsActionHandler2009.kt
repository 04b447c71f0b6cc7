/*
 * Opens the native login page through OsAppJsActionService, passing the callback's current
 * activity and its pageSource; params are not read.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 安卓原生， 拉起登录
 */
class OsJsActionHandler2009 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // Both values passed on come from webCallback, so without it there is nothing to pass and
        // the call returns.
        if (webCallback == null) {
            return
        }

        val mAppJsActionService: OsAppJsActionService =
            ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        mAppJsActionService.openLoginPage(webCallback.curActivity, webCallback.pageSource)
    }
}

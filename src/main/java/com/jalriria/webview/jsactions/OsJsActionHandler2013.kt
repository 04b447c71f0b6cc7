/*
 * Tells the ARouter-resolved action service that the page has loaded, passing the current activity
 * from the web callback.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 1、通知OsAppJsActionService页面加载完成
 */
class OsJsActionHandler2013 : OsJsActionInterface{

    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // With no callback there is no activity, so the notification is skipped, and params are
        // never read.
        if (webCallback != null) {
            (ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService).onPageLoaded(webCallback.getCurActivity())
        }
    }

}

/*
 * Goes back one page by passing the callback's activity to OsAppJsActionService.goBack; params are
 * ignored and nothing is returned to the page.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * - 返回到上一页
 */
class OsJsActionHandler0021 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        val mAppJsActionService: OsAppJsActionService =
            ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        // A null webCallback means goBack receives a null activity.
        mAppJsActionService.goBack(webCallback?.curActivity)
    }

}

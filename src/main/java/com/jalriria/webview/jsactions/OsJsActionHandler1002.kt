/*
 * Passes a page's share request to OsAppJsActionService's shareContent, with the web callback's
 * current activity.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

/**
 * 分享：title、content、url交给OsAppJsActionService
 */
class OsJsActionHandler1002 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // params must not be null because of the !!. Nothing else is checked, so a missing title,
        // content or url is passed on as an empty string and the share is still requested.
        val title = if (params!!.has("title")) params["title"].asString else ""
        val content = if (params.has("content")) params["content"].asString else ""
        val url = if (params.has("url")) params["url"].asString else ""
        (ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService)
            .shareContent(webCallback?.curActivity, title, content, url)
    }
}

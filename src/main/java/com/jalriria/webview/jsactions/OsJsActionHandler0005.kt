/*
 * Passes a string from the page to the routed service for copying. Nothing is sent back to the
 * page.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

//复制文案
class OsJsActionHandler0005 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        // Holds the string under the key bitmap, or stays empty when the key is absent.
        var bitmap = ""
        if (params!!.has("bitmap")) {
            bitmap = params["bitmap"].asString
        }
        val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation() as OsAppJsActionService
        service.copyToClipboard(bitmap)
    }
}

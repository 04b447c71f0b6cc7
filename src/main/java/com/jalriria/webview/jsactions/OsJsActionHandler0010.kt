/*
 * Hands the whole params object, serialized back to a JSON string, to the routed service's
 * openUrl. Null params send nothing, and there is never a reply.
 */
package com.jalriria.webview.jsactions

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

//打开原生或H5界面
class OsJsActionHandler0010 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        if (params != null) {
            val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService")
                .navigation() as OsAppJsActionService
            service.openUrl(params.toString())
        }
    }
}

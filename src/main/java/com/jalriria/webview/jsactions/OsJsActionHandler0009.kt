/*
 * Opens a payment for an order sent by the page, passing the order info and the callback's current
 * activity to the routed service.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.google.gson.JsonObject

//唤起微信支付
class OsJsActionHandler0009 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        if (params != null) {
            var orderInfo = ""
            if (params.has("orderInfo")) {
                orderInfo = params["orderInfo"].asString
            }
            var type = ""
            if (params.has("orderType")) {
                type = params["orderType"].asString
            }
            var bindWechatShowType = ""
            if (params.has("bindWechatShowType")) {
                bindWechatShowType = params["bindWechatShowType"].asString
            }
            // Both orderInfo and orderType must be non-empty to go on, though only orderInfo is
            // forwarded. Null params or a failed check does nothing and sends no reply.
            if (!TextUtils.isEmpty(orderInfo) && !TextUtils.isEmpty(type)) {
                val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService")
                    .navigation() as OsAppJsActionService
                // If webCallback is null, the activity passed is null too.
                service.openPayment(webCallback?.curActivity, orderInfo)
            }
        }
    }
}

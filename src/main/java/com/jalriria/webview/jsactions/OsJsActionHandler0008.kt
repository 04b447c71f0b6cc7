/*
 * Returns the user's data to the page. The user info string from the routed service is turned into
 * a bean. When the bean has a non-empty user id, it is wrapped in a response object as a success
 * result; otherwise the page gets a failure with code 1 and the message 未登录. Null params or an
 * empty callback name produce no reply at all.
 */
package com.jalriria.webview.jsactions

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.jalriria.webview.entity.OsUserInfoBean
import com.jalriria.webview.entity.OsUserInfoResponse
import com.jalriria.webview.jsbridge.OsCommWebCallback
import com.jalriria.webview.jsbridge.OsJsActionInterface
import com.jalriria.webview.utils.OsJsResultUtils
import com.zalrilor.libary.utils.TsGsonUtils
import com.google.gson.JsonObject

//获取用户数据
class OsJsActionHandler0008 : OsJsActionInterface {
    override fun deal(params: JsonObject?, webCallback: OsCommWebCallback?) {
        if (params != null) {
            var callbackMethod = ""
            if (params.has("callbackMethod")) {
                callbackMethod = params["callbackMethod"].asString
            }
            if (!TextUtils.isEmpty(callbackMethod)) {
                val service = ARouter.getInstance().build("/AppMou/webPage/AppJsActionService")
                    .navigation() as OsAppJsActionService
                val userInfo = service.userInfo
                // An empty info string skips parsing and gets the same failure reply as a bean
                // without a user id.
                if (!TextUtils.isEmpty(userInfo)) {
                    val userInfoBean: OsUserInfoBean? =
                        TsGsonUtils.fromJson(userInfo, OsUserInfoBean::class.java)
                    var result: String?
                    if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.userId)) {
                        val response = OsUserInfoResponse()
                        response.userInfo = userInfoBean
                        result = OsJsResultUtils.getSuccessResult(response)
                    } else {
                        val failResult = JsonObject()
                        result = OsJsResultUtils.getFailResult(failResult, "1", "未登录")
                    }
                    webCallback?.jsCallback(callbackMethod, result)
                } else {
                    webCallback?.jsCallback(callbackMethod, OsJsResultUtils.getFailResult(JsonObject(), "1", "未登录"))
                }
            }
        }
    }
}

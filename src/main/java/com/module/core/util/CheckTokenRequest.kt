/*
 * Checks the stored login token with the server and reports the result to the callback on the main
 * thread. A user who is not logged in gets false with no request, and a null response body also
 * gives false. On a failed check, the user info, saved token, customer id, access token and cache
 * are cleared and a LogoutEvent is posted before the result is reported.
 */
package com.module.core.util

import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import com.module.core.api.RyUserApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus
import unnamed.CacheManager
import unnamed.LogoutEvent
import unnamed.SpHelper
import unnamed.CheckTokenCallback
import unnamed.UserInfoManager

/**
 * 发起 Token 校验的实际网络请求
 * 校验失败时清除登录信息并发送注销事件
 */
internal suspend fun checkTokenRequest(callback: CheckTokenCallback) {
    val userManager = UserInfoManager.getInstance()
    if (!userManager.isLogin()) {
        withContext(Dispatchers.Main) {
            reportTokenCheckFalse(callback)
        }
        return
    }

    val client = OsOkHttpWrapper.getInstance()
    // Throws if the client has no Retrofit instance, which checkTokenFallback turns into a false
    // result.
    val retrofit = client.retrofit!!
    val apiService = retrofit.create(RyUserApi::class.java)
    val body = apiService.checkToken() ?: run {
        withContext(Dispatchers.Main) {
            reportTokenCheckFalseLater(callback)
        }
        return
    }

    val isSuccess = body.isSuccess
    if (!isSuccess) {
        UserInfoManager.getInstance().setUserInfo(null)
        SpHelper.put(SpHelper.TOKEN_KEY, "")
        TsMmkvUtils.getInstance().putString("customer-id", "")
        TsMmkvUtils.getInstance().putString("access-token", "")
        CacheManager.getInstance().clear()
        EventBus.getDefault().post(LogoutEvent())
    }

    withContext(Dispatchers.Main) {
        reportTokenCheckResult(body, callback)
    }
}

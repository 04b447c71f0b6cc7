/*
 * Decides whether the user has rights and answers on the main thread. Without a login the answer
 * is false at once; otherwise the backend's flag decides.
 */
package com.module.core.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.RightsCallback
import unnamed.UserInfoManager

/**
 * 查询用户权益：未登录时没有权益，否则以接口返回为准
 */
internal suspend fun checkRightsRequest(callback: RightsCallback) {
    if (!UserInfoManager.getInstance().isLogin()) {
        withContext(Dispatchers.Main) { checkRightsFailed(callback) }
        return
    }
    val body = RyUserRequest.api().rights()
    // Only a successful body whose rights entry is exactly true counts. Anything else gives false.
    val rights = body != null && body.isSuccess && body.data?.get("rights") == true
    withContext(Dispatchers.Main) { callback.onRights(rights) }
}

/**
 * 查询失败时回调无权益
 */
internal fun checkRightsFailed(callback: RightsCallback) {
    callback.onRights(false)
}

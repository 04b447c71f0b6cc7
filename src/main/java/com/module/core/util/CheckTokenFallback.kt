/*
 * Wraps checkTokenRequest so that any thrown Exception has its stack trace printed and then
 * becomes a false token-check result on the main thread.
 */
package com.module.core.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.CheckTokenCallback

/**
 * 请求出现异常时在主线程回调校验失败
 */
internal suspend fun checkTokenFallback(callback: CheckTokenCallback) {
    try {
        coroutineScope {
            checkTokenRequest(callback)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            reportTokenCheckError(callback)
        }
    }
}

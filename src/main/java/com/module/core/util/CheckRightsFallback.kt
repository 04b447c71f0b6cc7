/*
 * Wraps checkRightsRequest so that any Exception it throws ends in checkRightsFailed on the main
 * thread, after the stack trace is printed.
 */
package com.module.core.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import unnamed.RightsCallback

/**
 * 请求出现异常时在主线程回调失败结果
 */
internal suspend fun checkRightsFallback(callback: RightsCallback) {
    try {
        // coroutineScope rethrows failures of child coroutines, so they reach the catch below.
        coroutineScope {
            checkRightsRequest(callback)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            checkRightsFailed(callback)
        }
    }
}

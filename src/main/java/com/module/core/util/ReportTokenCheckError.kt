/*
 * Reports a failed token check after checkTokenFallback caught an exception.
 */
package com.module.core.util

import unnamed.CheckTokenCallback

/**
 * 捕获异常后回调校验结果 false
 */
internal fun reportTokenCheckError(callback: CheckTokenCallback) {
    callback.onCheckToken(false)
}

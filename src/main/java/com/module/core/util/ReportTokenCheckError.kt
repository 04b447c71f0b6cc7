package com.module.core.util

import unnamed.TokenCallback

/**
 * 捕获异常后回调校验结果 false
 */
internal fun reportTokenCheckError(callback: TokenCallback) {
    // Any exception during the check is reported as an invalid token.
    callback.onCheckToken(false)
}

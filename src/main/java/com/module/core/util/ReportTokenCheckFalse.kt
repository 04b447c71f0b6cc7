/*
 * Reports a failed token check when no user is logged in.
 */
package com.module.core.util

import unnamed.CheckTokenCallback

/**
 * 未登录场景直接回调校验结果
 */
internal fun reportTokenCheckFalse(callback: CheckTokenCallback) {
    callback.onCheckToken(false)
}

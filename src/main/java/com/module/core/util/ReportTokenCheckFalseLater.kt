/*
 * Reports a failed token check when checkToken returned no response body.
 */
package com.module.core.util

import unnamed.CheckTokenCallback

/**
 * 接口返回空内容时回调校验结果
 */
internal fun reportTokenCheckFalseLater(callback: CheckTokenCallback) {
    callback.onCheckToken(false)
}

/*
 * Logs the response's success flag and passes it to the callback; body must be non-null, which
 * checkTokenRequest ensures.
 */
package com.module.core.util

import android.util.Log
import com.comm.common_sdk.base.response.BaseResponse
import unnamed.CheckTokenCallback

/**
 * 在主线程回调接口返回的校验结果
 */
internal fun reportTokenCheckResult(body: BaseResponse<String>?, callback: CheckTokenCallback) {
    Log.w("dkkk", "#####---->>>> 注销：" + body?.isSuccess)
    callback.onCheckToken(body?.isSuccess!!)
}

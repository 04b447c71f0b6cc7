package com.module.core.util

import unnamed.CouponCallback

/**
 * 回调空结果
 */
internal fun reportCouponListNull(callback: CouponCallback) {
    // The callback receives null here, not an empty list.
    callback.onResult(null)
}

/*
 * Tells the coupon-list callback there is no list by passing null.
 */
package com.module.core.util

import unnamed.CouponListCallback

/**
 * 回调空结果
 */
internal fun reportCouponListNull(callback: CouponListCallback) {
    callback.onCouponList(null)
}

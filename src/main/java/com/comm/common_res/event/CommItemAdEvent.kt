/*
 * Carries a mutable integer state, with a setter returning this event for chaining.
 */
package com.comm.common_res.event

/**
 * desc   : 公共通知类信息流广告刷新
 */
class CommItemAdEvent(var state: Int) {
    fun setState(state: Int): CommItemAdEvent {
        this.state = state
        return this
    }
}

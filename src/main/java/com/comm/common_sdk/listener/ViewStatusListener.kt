package com.comm.common_sdk.listener

import android.view.MotionEvent

/**
 * Window focus, attach, visibility and touch callbacks for a view; the touch event may be null.
 */
interface ViewStatusListener {
    /**
     * view 焦点变化
     */
    fun onWindowFocusChanged(hasWindowFocus: Boolean)

    /**
     * view 从窗口解除绑定
     */
    fun onDetachFromWindow()

    /**
     * view 绑定到窗口
     */
    fun onAttachToWindow()

    /**
     * view 可见性变化
     */
    fun onWindowVisibilityChanged(visibility: Int)

    /**
     * 触摸事件回调
     */
    fun onDispatchTouchEvent(ev: MotionEvent?)
}

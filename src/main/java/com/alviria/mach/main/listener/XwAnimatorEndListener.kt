/*
 * Callback for being told that an animation has ended.
 */
package com.alviria.mach.main.listener

/**
 * 动画结束回调
 */
interface XwAnimatorEndListener {
    fun onAnimationEnd()
}

/*
 * Callback telling a listener which list position's ad was closed.
 */
package com.module.weathernews.listener

/**
 * 广告关闭监听
 */
interface RyNewsAdCloseListener {
    fun adClose(position: Int)
}

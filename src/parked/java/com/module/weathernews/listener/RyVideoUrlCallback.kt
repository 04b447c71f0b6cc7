/*
 * Delivers a resolved play address paired with the video id it belongs to.
 */
package com.module.weathernews.listener

/**
 * 获取视频播放地址回调
 */
interface RyVideoUrlCallback {
    fun onResult(id: String?, videoUrl: String?)
}

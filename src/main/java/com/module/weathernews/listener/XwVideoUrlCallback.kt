package com.module.weathernews.listener

/**
 *@Description TODO 播放资讯视频时，获取播放地址
 */
interface XwVideoUrlCallback {
    /**
     * Both arguments are nullable, so a missing URL must be handled.
     */
    fun onResult(id: String?, videoUrl: String?)
}

package com.module.weathernews.listener

import com.module.weathernews.bean.RyNewsTabChannelBean

/**
 * Tab栏目数据监听
 */
interface RyNewsTabChannelListener {
    /**
     * 请求Tab数据成功
     */
    fun requestChannelsOk(tabChannelList: List<RyNewsTabChannelBean>?)

    /**
     * 请求Tab数据失败
     */
    fun requestChannelError()
}

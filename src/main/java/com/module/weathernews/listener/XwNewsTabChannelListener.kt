package com.module.weathernews.listener

import com.module.weathernews.bean.XwNewsTabChannelBean

/**
 *@Description TODO 信息顶部栏目请求
 */
interface XwNewsTabChannelListener {
    /**
     *@Description TODO 请求栏目成功
     */
    fun requestChannelsOk(tabChannelList: List<XwNewsTabChannelBean>?)

    /**
     *@Description TODO 请求栏目错误
     */
    fun requestChannelError()
}

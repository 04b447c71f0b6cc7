package com.module.video.constants

/**
 * These must match the beans' getViewType() and differ from the CommItemADBean ad types.
 */
interface XwVideoViewType {
    companion object {
        //此类为ItemHolder的类别标识，如下：
        //AGRICULTURE = 1对应TYPE_AGRICULTURE
        const val TYPE_AGRICULTURE = 1

        //WEATHERVIDEO = 2对应TYPE_WEATHERVIDEO
        const val TYPE_WEATHERVIDEO = 2

        //NEWS = 3对应TYPE_NEWS 新闻界面
        const val TYPE_NEWS = 3

        //OTHER = 4对应TYPE_AGRICULTURE_OTHER
        const val TYPE_AGRICULTURE_OTHER = 4
    }
}

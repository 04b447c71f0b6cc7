package com.module.weathernews.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

/**
 * 热点资讯页: the page only shows the channel pages; its presenter asks nothing of its own.
 */
interface HotNewsContract {
    interface View : IView {
        /** The current channel page finished (or failed) refreshing. */
        fun onRefresh(enable: Boolean)
    }

    interface Model : IModel
}

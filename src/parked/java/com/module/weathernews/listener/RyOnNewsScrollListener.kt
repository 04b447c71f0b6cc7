package com.module.weathernews.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * RecycleView滚动监听
 */
interface RyOnNewsScrollListener {
    /**
     * 上下滚动接口回调
     * @param margin              向上滚动距离TopBar顶部的间距
     * @param totalTopDistance    距离TopBar顶部的间距
     */
    fun onScroll(margin: Int, totalTopDistance: Int)

    /**
     * 下拉刷新
     */
    fun onRefresh(success: Boolean)

    /**
     * 滑动接口回调
     * @param alpha      透明度
     */
    fun onScrolled(alpha: Float)

    //NewState： 1 ：手指拖拽滚动
    // 2 ：惯性滚动，无手指触摸
    // 0 ：静止
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
}

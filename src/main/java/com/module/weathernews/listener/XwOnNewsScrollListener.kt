package com.module.weathernews.listener

import androidx.recyclerview.widget.RecyclerView

/**
 *@Description TODO 返回顶部小按钮显示该或者隐藏
 */
interface XwOnNewsScrollListener {
    /**
     *@Description TODO 正在滚动
     */
    fun onScrolled(alpha: Float)

    /**
     *@Description TODO 主页面滚动距离回调
     *@param margin 每次滚动的距离
     */
    fun onScroll(margin: Int, totalTopDistance: Int)

    /**
     *@Description TODO 主页面滚动状态发生改变
     */
    fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)

    //下拉刷新后回调
    fun onRefresh(success: Boolean)
}

/*
 * Builds the pages of a hot-news pager from a list of channels, and remembers each created page by
 * its adapter position. replace sets the channel list and refreshes the pager. createFragment then
 * turns each channel into a news page that carries the page id, weather-hot flag and scroll
 * listener set on the adapter beforehand. getCurFragment and getChildRecyclerView let callers
 * reach the page at a position, or its inner list, after that page has been created.
 */
package com.module.weathernews.adapter

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.XwChannelListBean
import com.module.weathernews.bean.XwNewsJumpParamsBean
import com.module.weathernews.listener.XwOnNewsScrollListener
import com.module.weathernews.mvp.ui.fragment.XwBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.XwInfoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter

/**
 * @Description: 热点模块
 */
class XwHotNewsPagerAdapter : PagerAdapter {

    /**
     * Channel list shown by the pager; null is treated as zero pages with an empty title.
     */
    private var mList: List<XwChannelListBean.ChannelsBean>? = ArrayList()

    private var mNewsScrollListener: XwOnNewsScrollListener? = null

    private var currentPageId: String? = null

    /**
     * Read in createFragment, so it must be set before pages are created; changing it later does
     * not affect pages that already exist.
     */
    var isWeatherHotNes = false

    /**
     * Kept in step with mFragmentPositions: the page at index k belongs to the position at index k
     * of that list.
     */
    private val mFragmentList: MutableList<Fragment> = ArrayList()

    private val mFragmentPositions: MutableList<Int> = ArrayList()

    fun getCurFragment(position: Int): Fragment? {
        // Returns null for a position whose page has not been created yet.
        val index = mFragmentPositions.indexOf(position)
        return if (index >= 0)
            mFragmentList.get(index)
        else null
    }

    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        val fragment = getCurFragment(position)
        // Only XwBaseNewsFragment pages expose an inner list; any other page gives null.
        return if (fragment is XwBaseNewsFragment) {
            fragment.childRecyclerView()
        } else {
            null
        }
    }

    fun setOnNewsScrollListener(listener: XwOnNewsScrollListener?) {
        mNewsScrollListener = listener
    }

    fun setIsWeatherHotNes() {
        isWeatherHotNes = true
    }

    fun setCurrentPageId(currentPageId: String?) {
        this.currentPageId = currentPageId
    }

    constructor(fragment: Fragment) : super(fragment) {}
    constructor(activity: FragmentActivity?) : super(activity!!) {}

    /**
     * Reads mList with a non-null assertion, so replace must not have set it to null while pages
     * are being created.
     */
    override fun createFragment(position: Int): Fragment {
        val channelsBean = mList!![position]
        val channelName = channelsBean.channel_name
        val channelId = channelsBean.channelId
        val jumpParamsBean = XwNewsJumpParamsBean()
        jumpParamsBean.channelID = channelId
        jumpParamsBean.channelName = channelName
        jumpParamsBean.currentPageId = currentPageId
        jumpParamsBean.source = channelsBean.source
        jumpParamsBean.isWeatherHot = isWeatherHotNes
        // Pages in weather-hot mode start with refresh disabled.
        jumpParamsBean.disableRefresh = isWeatherHotNes

        var pageFragment: Fragment? = null
        // Only a "ziying" channel with id "1" gets special parameters. Every channel, including
        // that one, ends up as an XwInfoNewsFragment; they differ only in their jump parameters.
        when (channelsBean.source) {

            "ziying" -> if (TextUtils.equals(channelId, "1")) {
                jumpParamsBean.isFirstShowRemind = true
                // The hot channel gets a fixed title instead of the channel's own name.
                jumpParamsBean.channelName = "热点"
                jumpParamsBean.disableRefresh = isWeatherHotNes
                pageFragment = XwInfoNewsFragment.newInstance(jumpParamsBean)
            }
            else -> {
            }
        }
        if (pageFragment == null) {
            pageFragment = XwInfoNewsFragment.newInstance(jumpParamsBean)
        }
        if (pageFragment is XwBaseNewsFragment) {
            pageFragment.setScrollListener(mNewsScrollListener)
        }
        // A recreated page replaces the cached one at its position. Each cached page's position
        // is kept alongside it, so pages may be created in any order.
        val index = mFragmentPositions.indexOf(position)
        if (index >= 0) {
            mFragmentList[index] = pageFragment!!
        } else {
            mFragmentPositions.add(position)
            mFragmentList.add(pageFragment)
        }
        return pageFragment!!
    }

    override fun getItemCount(): Int {
        // Example: a list of 5 channels gives 5 pages, and a null list gives 0.
        return if (mList == null) 0 else mList!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (mList == null) return ""
        return mList!![position].channel_name
    }

    /**
     * Cached pages are not cleared here, so a position keeps its old page until createFragment
     * runs for it again.
     */
    fun replace(list: List<XwChannelListBean.ChannelsBean>?) {
        mList = list
        notifyDataSetChanged()
    }

}

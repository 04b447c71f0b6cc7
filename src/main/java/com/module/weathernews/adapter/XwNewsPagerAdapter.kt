/*
 * Builds the pages of the main news pager, choosing a page type for each channel from its source
 * and id. createFragment fills a jump-parameter bean from the channel and from adapter settings
 * (page id, weather-hot flag, scroll listener), which must be set before pages are built. It
 * stores each page in a map keyed by position. Video pages are built differently and also
 * remembered separately, so that lastViewHolderIsNews can forward ceiling changes to the video
 * page. reset empties the map and drops it.
 */
package com.module.weathernews.adapter

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.XwChannelListBean
import com.module.weathernews.bean.XwNewsJumpParamsBean
import com.module.weathernews.listener.XwOnNewsScrollListener
import com.module.weathernews.mvp.ui.fragment.XwBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.XwInfoNewsFragment
import com.module.weathernews.mvp.ui.fragment.XwVideoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter

class XwNewsPagerAdapter : PagerAdapter {

    private var mList: MutableList<XwChannelListBean.ChannelsBean>? = ArrayList()

    /**
     * After reset this is null, and getCurFragment and createFragment dereference it with !!, so
     * neither may be called after reset.
     */
    private var mFragmentMap: MutableMap<Int, Fragment>? = HashMap()

    private var mNewsScrollListener: XwOnNewsScrollListener? = null

    private var currentPageId: String? = null

    var isWeatherHotNes = false

    /**
     * Holds the video page most recently created by createFragment; it is the target of
     * lastViewHolderIsNews.
     */
    private var videoFragment: XwVideoNewsFragment? = null

    var currentType : String? = null

    constructor(fragment: Fragment) : super(fragment)
    constructor(activity: FragmentActivity?) : super(activity!!)

    fun reset() {
        if (mFragmentMap != null) {
            mFragmentMap?.clear()
            mFragmentMap = null
        }
    }

    fun getCurFragment(position: Int): Fragment? {
        // Returns null for a position whose page has not been created yet.
        return mFragmentMap!![position]
    }

    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        val fragment = getCurFragment(position)
        // Both base news pages and video pages can supply an inner list; any other page gives
        // null.
        var recyclerView = if (fragment is XwBaseNewsFragment) {
            fragment.childRecyclerView()
        } else {
            null
        }
        if (fragment is XwVideoNewsFragment) {
            recyclerView = fragment.childRecyclerView()
        }
        return recyclerView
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

    override fun createFragment(position: Int): Fragment {
        val channelsBean = mList!![position]
        val channelName = channelsBean.channel_name
        val channelId = channelsBean.channelId
        // Typed as AppBaseFragment so that both the news fragments and the video fragment can be
        // assigned here.
        var pageFragment: AppBaseFragment<*>? = null
        val jumpParamsBean = XwNewsJumpParamsBean()
        jumpParamsBean.channelID = channelId
        jumpParamsBean.channelName = channelName
        jumpParamsBean.currentPageId = currentPageId
        jumpParamsBean.isWeatherHot = isWeatherHotNes
        jumpParamsBean.source = channelsBean.source

        // Source "baidu" gives a base news page. Source "ziying" with id "1" gives the hot info
        // page, and with id "7" a video page. Every other case, including other "ziying" ids,
        // falls through to a plain info page below.
        when (channelsBean.source) {
            "baidu" -> {
                pageFragment = XwBaseNewsFragment.newInstance(jumpParamsBean)
            }

            "ziying" -> {
                if (TextUtils.equals(channelId, "1")) {
                    jumpParamsBean.isFirstShowRemind = true
                    jumpParamsBean.channelName = "热点"
                    jumpParamsBean.disableRefresh = isWeatherHotNes
                    pageFragment = XwInfoNewsFragment.newInstance(jumpParamsBean)
                } else if (TextUtils.equals(channelId, "7")) {
                    // The video page receives only the channel name, not the jump-parameter bean,
                    // so its listener and weather-hot flag are passed in separately below.
                    pageFragment = XwVideoNewsFragment.newInstance(channelName)
                    videoFragment = pageFragment as XwVideoNewsFragment?
                }
            }
        }
        if (pageFragment == null) {
            pageFragment = XwInfoNewsFragment.newInstance(jumpParamsBean)
        }
        if (pageFragment is XwBaseNewsFragment) {
            pageFragment.setScrollListener(mNewsScrollListener)
        }
        if (pageFragment is XwVideoNewsFragment) {
            pageFragment.setOnNewsScrollListener(mNewsScrollListener)
            pageFragment.setWeatherHot(isWeatherHotNes)
        }
        // A page re-created at the same position overwrites the earlier entry.
        mFragmentMap!![position] = pageFragment
        return pageFragment
    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (mList == null) return ""
        return mList!![position].channel_name
    }

    /**
     * Does nothing until a video page has been created.
     */
    fun lastViewHolderIsNews(isCeiling: Boolean) {
        if (null != videoFragment) {
            videoFragment!!.onCeilingChanged(isCeiling)
        }
    }

    /**
     * Pages already stored in mFragmentMap are kept. A position keeps its old page until
     * createFragment runs for it again.
     */
    fun replace(list: MutableList<XwChannelListBean.ChannelsBean>?) {
        mList = list
        notifyDataSetChanged()
    }

}

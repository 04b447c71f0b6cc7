/*
 * Serves news-feed layouts to other modules through a routed service, keyed by a news flag string.
 * createNewsLayout builds or reuses an XwNewsFrameLayout and stores it in the map. The scroll,
 * background, recycler-view and open-video calls look the layout up by that key and do nothing
 * when it is missing. Each entry is removed when its activity is destroyed.
 */
package com.module.weathernews.service

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.helper.XtStatisticHelper
import com.module.weathernews.XwNewsFrameLayout
import com.service.news.NewsServerDelegate
import com.service.news.listener.OnScrollCallbackListener
import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * The news feed handed to the other pages: one XwNewsFrameLayout per news flag (the page's key),
 * kept so the page can reach its list, its scroll and its video tab later.
 */
@Route(path = "/news/server")
class XwNewsServerDelegateImpl : NewsServerDelegate {
    /**
     * One layout per flag; a new layout for the same flag replaces the older one.
     */
    private val layouts = HashMap<String, XwNewsFrameLayout>()

    override fun init(context: Context?) {
    }

    override fun createNewsLayout(activity: Activity, pageId: String, index: Int, newsFlag: String, isCache: Boolean): View {
        val cached = layouts[newsFlag]
        // A cached layout is reused only when the caller allows it and the layout is detached,
        // since a view can have only one parent. Otherwise a new layout is built, and the activity
        // must be a FragmentActivity.
        if (isCache && cached != null && cached.parent == null) {
            return cached
        }
        return XwNewsFrameLayout(activity as FragmentActivity, pageId, index, false).also { layout ->
            layouts[newsFlag] = layout
            (activity as FragmentActivity).lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && layouts[newsFlag] === layout) {
                    // Removes the entry only if it still holds this same layout, so a destroyed
                    // older activity cannot drop a newer layout stored under the same flag.
                    layouts.remove(newsFlag)
                }
            })
        }
    }

    override fun registerScrollCallback(newsFlag: String, callback: OnScrollCallbackListener?) {
        layouts[newsFlag]?.setScrollCallback(callback)
    }

    /** The news reached the top of its page: its tabs show as a ceiling bar. */
    override fun setNewsBackground(newsFlag: String, isNewsShow: Boolean) {
        layouts[newsFlag]?.setCommonNavigatorIndicatorVisible(isNewsShow)
    }

    override fun getNewsRecyclerView(newsFlag: String): RecyclerView? {
        return layouts[newsFlag]?.getCurrentChildRecyclerView()
    }

    override fun reportNewsClick(source: String?, type: Int, videoId: String?) {
        // The click type is reported as its decimal string, after the source and video id.
        XtStatisticHelper.infoClick(source, videoId, type.toString())
    }

    override fun openVideo(cacheKey: String, type: Int, videoId: String?) {
        layouts[cacheKey]?.scrollToVideoNewsTab(type, videoId)
    }

    override fun putBoolean(key: String?, value: Boolean) {
        TsMmkvUtils.getInstance().putBoolean(key, value)
    }

    override fun setBooleanFlag(key: String?, value: Boolean) {
        // Same write as putBoolean, into the default MMKV store.
        putBoolean(key, value)
    }
}

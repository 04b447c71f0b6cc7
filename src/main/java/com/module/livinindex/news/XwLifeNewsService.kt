package com.module.livinindex.news

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.widget.recyclerview.ChildRecyclerView
import com.service.news.NewsServerDelegate
import com.service.news.listener.OnDataLoadListener
import lib.news.feed.listener.SingleNewsRequestListener

/**
 * The life index pages' access to the news feed part (NewsServerDelegate through ARouter): the
 * feed of a news flag, its list, and who hears its reload requests.
 */
class XwLifeNewsService private constructor() {
    private val listeners = HashMap<String, SingleNewsRequestListener>()

    fun getNewsServerDelegate(): NewsServerDelegate? = ARouter.getInstance().navigation(NewsServerDelegate::class.java)

    fun getCurrentChildRecyclerView(newsFlag: String): ChildRecyclerView? =
        getNewsServerDelegate()?.getNewsRecyclerView(newsFlag) as? ChildRecyclerView

    /** The feed of newsFlag in a frame; without a news part the listener hears that loading failed. */
    fun getSingleNewsFrameLayout(
        context: Context, title: String, index: String, pageId: String, channel: String, newsFlag: String,
        lifecycle: Lifecycle?, listener: OnDataLoadListener?
    ): FrameLayout {
        val frame = FrameLayout(context)
        val delegate = getNewsServerDelegate()
        if (delegate == null || context !is Activity) {
            listener?.onLoadFailed()
            return frame
        }
        frame.addView(delegate.createNewsLayout(context, pageId, index.toIntOrNull() ?: -1, newsFlag, false))
        return frame
    }

    fun setSingleNewsRequestListener(newsFlag: String, listener: SingleNewsRequestListener) {
        listeners[newsFlag] = listener
    }

    companion object {
        private val INSTANCE by lazy { XwLifeNewsService() }

        @JvmStatic
        fun getInstance(): XwLifeNewsService? = INSTANCE
    }
}

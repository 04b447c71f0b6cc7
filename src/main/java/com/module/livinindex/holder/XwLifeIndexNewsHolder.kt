/*
 * Hosts a single news feed view inside an item. The view is created once per holder on its first
 * bind and is then left in place. The feed comes from XwLifeNewsService. A load failure hides the
 * whole item, and request results under the same flag are passed on to requestListener.
 */
package com.module.livinindex.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.XwLifeDetailNewsBean
import com.module.livinindex.news.XwLifeNewsService
import com.service.news.listener.OnDataLoadListener
import com.sun.moon.weather.R

import lib.news.feed.listener.SingleNewsRequestListener

class XwLifeIndexNewsHolder(itemView: View, var fragmentManager: FragmentManager) : CommItemHolder<XwLifeDetailNewsBean>(itemView) {

    /**
     * Set on the first bind so that later binds, whatever their bean, do not rebuild the news
     * view.
     */
    private var isAdded: Boolean = false

    var tv_news_title: TextView
    var frameLayout: FrameLayout? = null

    var rootLl: LinearLayout

    init {
        frameLayout = itemView.findViewById(R.id.news_fl)
        rootLl = itemView.findViewById(R.id.rootLl)!!
        tv_news_title = itemView.findViewById(R.id.tv_life_news_title)!!

    }



    /**
     * With the title shown, the root gets a top-rounded white background; without it, the root
     * gets a plain white color.
     */
    fun setShowNewsTitle(isShowTitle: Boolean) {
        if (isShowTitle) {
            tv_news_title.visibility = View.VISIBLE
            rootLl.setBackgroundResource(R.drawable.common_bg_white_top_corner_14)
        } else {
            rootLl.setBackgroundColor(mContext.resources.getColor(R.color.white))
            tv_news_title.visibility = View.GONE
        }
    }


    fun addFragment() {
    }

    var requestListener: SingleNewsRequestListener? = null

    fun setSingleNewsRequestListener(requestListener: SingleNewsRequestListener?) {
        this.requestListener = requestListener;
    }

    override fun bindData(bean: XwLifeDetailNewsBean?, payloads: MutableList<Any?>?) {
        super.bindData(bean, payloads)
        if (!isAdded) {
            isAdded = true


            val instance = XwLifeNewsService.getInstance()
            // The lifecycle is passed only when mContext is a LifecycleOwner; otherwise null is
            // passed.
            val singleNewsFrameLayout = instance?.getSingleNewsFrameLayout(
                mContext,
                "",
                "-1",
                "life_index",
                "hot_information",
                "news_lifedetail_flag",
                (mContext as? androidx.lifecycle.LifecycleOwner)?.lifecycle,
                object : OnDataLoadListener {
                    override fun onLoadFailed() {
                        // A failed load hides the whole item, including the title.
                        rootLl.visibility = View.GONE
                    }
                }
            )
            frameLayout?.run {
                removeAllViews()
                addView(singleNewsFrameLayout)
            }

            // Registered under the same flag string used to create the view, so results for that
            // view reach this holder. requestListener is read as each result arrives, so it may be
            // set after binding.
            XwLifeNewsService.getInstance()?.setSingleNewsRequestListener(
                "news_lifedetail_flag",
                SingleNewsRequestListener { singleNewsRequestEnum ->
                    if (requestListener != null) {
                        requestListener!!.onResult(singleNewsRequestEnum)
                    }
                })

        }
    }

}

/*
 * Hosts the news feed inside a video-page list item. On bind it gets the news service through
 * ARouter and adds the service-built news layout to the item's container once. It then forwards
 * the feed's scroll and tab-for-more events to the callback given by setCallback.
 * setNewsBackground and getRecyclerView both use the service stored by bindData, so they do
 * nothing or return null until the first bind.
 */
package com.module.video.core.holder

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.databinding.VideoItemNewsBinding
import com.module.video.listener.XwVideoCallback
import com.service.news.NewsServerDelegate
import com.service.news.listener.OnScrollCallbackListener
import com.sun.moon.weather.R

import app.news.feed.video.bean.NewsItemBean

class XwVideoNewsHolder(var binding: VideoItemNewsBinding, var newsFlag:String, var mActivity: FragmentActivity?) : CommItemHolder<NewsItemBean>(binding.root) {

        /**
         * Read when each event arrives, so a callback set after bindData still receives the
         * forwarded events.
         */
        private var mCallback: XwVideoCallback?=null
        private var newsServerDelegate:NewsServerDelegate? = null

        override fun bindData(bean: NewsItemBean?, payloads: MutableList<Any>?) {
            super.bindData(bean, payloads)
            newsServerDelegate = ARouter.getInstance().navigation(NewsServerDelegate::class.java)
            val activity = mActivity
            // The empty-container check keeps a rebind from stacking a second news layout, while
            // the service lookup and the callback registration below still run on every bind.
            if(activity != null &&binding.layoutContainer!=null&& binding.layoutContainer.childCount == 0){
                val layout = newsServerDelegate?.createNewsLayout(activity,"video_page",999,newsFlag,true)
                binding.layoutContainer.addView(layout)
            }

            newsServerDelegate?.registerScrollCallback(newsFlag,object :OnScrollCallbackListener{
                override fun onScrollStateChanged(newState: Int) {
                    mCallback?.onScrollStateChanged(newState)
                }

                override fun onClickTabForMore() {
                    mCallback?.onClickTabForMore()
                }
            })
        }

        fun setCallback(callback: XwVideoCallback?) {
            mCallback = callback
        }

        /**
         * 改变资讯页背景
         */
        fun setNewsBackground(isNewsShow:Boolean){
            newsServerDelegate?.setNewsBackground(newsFlag,isNewsShow)
            // When the news is shown the container gets the plain black background; otherwise it
            // gets the top-corner variant, and the service is told the same state first.
            if (isNewsShow) {
                binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black)
            } else {
                binding.layoutContainer?.setBackgroundResource(R.drawable.common_bg_black_top_corner_14)
            }
        }

        fun getRecyclerView(): ChildRecyclerView? {
            if (newsServerDelegate != null) {
                // A null result from the service stays null through the nullable cast.
                return  newsServerDelegate?.getNewsRecyclerView(newsFlag) as ChildRecyclerView?
            }
            return null
        }
}

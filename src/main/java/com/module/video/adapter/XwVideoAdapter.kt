/*
 * RecyclerView adapter for the video page that builds one holder per item kind, chosen by each
 * BaseListItem's view type, and binds items only in the payload overload of onBindViewHolder.
 * Publish date, video id and autoplay are set on the adapter, passed into weather holders when
 * they are created, and pushed into every XwVideoBaseItemHolder on each bind. The callback is
 * given to holders only when they are created, so it must be set before replace or the first
 * layout. The last news holder created is kept, so its child list and background can be reached
 * from outside.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.video.constants.XwVideoViewType
import com.module.video.core.holder.XwVideoAgricultureItemHolder
import com.module.video.core.holder.XwVideoAgricultureOtherItemHolder
import com.module.video.core.holder.XwVideoBaseItemHolder
import com.module.video.core.holder.XwVideoNewsHolder
import com.module.video.core.holder.XwVideoWeatherItemHolder
import com.module.video.databinding.LayoutItemVideoAgBinding
import com.module.video.databinding.LayoutItemVideoWeatherBinding
import com.module.video.databinding.VideoItemAgOtherBinding
import com.module.video.databinding.VideoItemNewsBinding
import com.module.video.listener.XwVideoCallback
import com.sun.moon.weather.R
import lib.list.adapter.bean.BaseListItem

class XwVideoAdapter(context: FragmentActivity, list: List<BaseListItem>) :
    RecyclerView.Adapter<CommItemHolder<Any?>>() {

    /**
     * Comes from the most recently created news holder, so it is null until a TYPE_NEWS item has
     * been laid out.
     */
    val currentChildRecyclerView: ChildRecyclerView?
        get() = mNewsHolder?.getRecyclerView()

    private var mList: List<BaseListItem> = list
    private var mCallback: XwVideoCallback? = null
    /**
     * Replaced each time a TYPE_NEWS holder is created, so only the latest news holder is
     * reachable.
     */
    private var mNewsHolder: XwVideoNewsHolder? = null
    /**
     * These three values are read when weather holders are created and again on every bind through
     * update.
     */
    var mPublishDate: String? = null
    var mVideoId: String? = null
    private var mContext: FragmentActivity? = context
    var mAutoPlay = false

    override fun getItemCount(): Int {
        return if (mList.isNotEmpty()) mList.size else 0
    }

    /**
     *
     * 获取不同视图的标识
     *
     * @param position 第几个item
     *
     * @return 不同视图的标识；列表为空或该项为空时返回position
     */
    override fun getItemViewType(position: Int): Int {
        //EXCEPTION = 0 异常信息的类别标识
        val EXCEPTION = 0
        var viewType = position
        // A negative position maps to 0, which onCreateViewHolder turns into a blank view.
        if (position < 0) return EXCEPTION
        if (mList.isEmpty()) return viewType
        val any = mList[position]
        if (any == null) {
            viewType = position
        } else {
            // The item's own getViewType(); for example XwChooseBean returns 0 and gets the blank
            // view.
            viewType = any.viewType
        }
        return viewType
    }

    /**
     * RecyclerView's payload overload calls this one through super, so it stays empty and binding
     * happens in the payload overload below.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any?>, position: Int) {
        //数据绑定在带payloads的方法中完成
    }

    /**
     * Keeps the given list object itself and redraws every row; there is no diffing.
     */
    fun replace(list: List<BaseListItem>) {
        this.mList = list
        notifyDataSetChanged()
    }

    /**
     *
     * 视频自动播放
     * @param autoPlay :自动播放标识
     *
     */
    fun setAutoPlay(autoPlay: Boolean) {
        // Holders already on screen only see a new value on their next bind, when update passes it
        // in.
        this.mAutoPlay = autoPlay
    }

    /**
     * 视频发布时间
     * @param publishData:时间
     */
    fun setPublishDate(publishData: String?) {
        this.mPublishDate = publishData
    }

    /**
     * 回调接口
     * @param callback ：回调
     */
    fun setVideoCallback(callback: XwVideoCallback?) {
        // Holders get the callback only when they are constructed, so holders created earlier keep
        // the previous one.
        this.mCallback = callback
    }

    /**
     * 设置视频标识
     * @param videoId : 视频标识
     */
    fun setVideoId(videoId: String?) {
        this.mVideoId = videoId
    }

    /**
     * 设置新闻背景
     * @param isNews： 是否为新闻
     */
    fun setNewsBackground(isNews: Boolean) {
        // Does nothing until a news holder has been created.
        if (mNewsHolder != null) {
            mNewsHolder!!.setNewsBackground(isNews)
        }
    }

    /**
     * 根据item标识获取对应的ItemHolder
     *
     * @param parent 布局视图
     * @param viewType 不同item类型
     * @return 对应的ItemHolder
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any?> {
        // Every branch assigns this, so the !! on return does not throw.
        var itemViewHolder: CommItemHolder<Any?>? = null
        when (viewType) {
            //viewType为TYPE_AGRICULTURE时，获取对应ItemHolder
            XwVideoViewType.TYPE_AGRICULTURE -> {
                val binding: LayoutItemVideoAgBinding = LayoutItemVideoAgBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                )
                itemViewHolder = XwVideoAgricultureItemHolder<Any>(binding, mCallback) as CommItemHolder<Any?>
            }
            //viewType为TYPE_WEATHERVIDEO时，获取对应ItemHolder
            XwVideoViewType.TYPE_WEATHERVIDEO -> {
                val bindings: LayoutItemVideoWeatherBinding =
                    LayoutItemVideoWeatherBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                    )
                itemViewHolder = XwVideoWeatherItemHolder<Any>(
                    bindings,
                    mCallback,
                    mPublishDate,
                    mVideoId,
                    mAutoPlay
                ) as CommItemHolder<Any?>
            }
            //viewType为TYPE_AGRICULTURE_OTHER时，获取对应ItemHolder
            XwVideoViewType.TYPE_AGRICULTURE_OTHER -> {
                val binding: VideoItemAgOtherBinding = VideoItemAgOtherBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                )
                itemViewHolder = XwVideoAgricultureOtherItemHolder(binding) as CommItemHolder<Any?>
            }
            // The ad layout is inflated from the activity with no parent, so its root layout
            // params are not resolved against the RecyclerView. The holder receives the activity
            // lifecycle, or null when there is no context.
            CommItemADBean.TYPE_AD_FIRST, CommItemADBean.TYPE_AD_SECOND, CommItemADBean.TYPE_AD_THIRD -> {
                val adView: android.view.View =
                    LayoutInflater.from(mContext).inflate(R.layout.comm_item_holder_ad, null, false)
                itemViewHolder =
                    CommItemAdHolder(adView, if (mContext == null) null else mContext!!.lifecycle) as CommItemHolder<Any?>
            }
            //新闻信息流
            XwVideoViewType.TYPE_NEWS -> {
                val binding: VideoItemNewsBinding = VideoItemNewsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false
                )
                // Each new news holder overwrites the stored one, which currentChildRecyclerView
                // and setNewsBackground then use.
                mNewsHolder = XwVideoNewsHolder(binding, "video_page", mContext)
                mNewsHolder!!.setCallback(mCallback)
                itemViewHolder = mNewsHolder as CommItemHolder<Any?>
            }
            //其他类型显示空视图
            else -> {
                // Any other type, including 0, gets a bare empty View so the list
                // still lays out.
                val view: android.view.View = android.view.View(parent.getContext())
                // Any other type, including 0, gets a bare empty View so the list still lays out.
                itemViewHolder = CommItemHolder<Any?>(view)
            }
        }
        return itemViewHolder!!
    }

    /*Item和Page绑定时调用*/
    override fun onViewAttachedToWindow(holder: CommItemHolder<Any?>) {
        super.onViewAttachedToWindow(holder)
        // Only holders derived from XwVideoBaseItemHolder receive attach and detach notifications;
        // the ad, news and blank holders are skipped unless they extend it.
        if (holder is XwVideoBaseItemHolder<*>) {
            (holder as XwVideoBaseItemHolder<*>).onAttachedToWindow()
        }
    }

    //Item和Page解除绑定时调用
    override fun onViewDetachedFromWindow(holder: CommItemHolder<Any?>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is XwVideoBaseItemHolder<*>) {
            (holder as XwVideoBaseItemHolder<*>).onDetachFromWindow()
        }
    }

    /**
     *
     * Item数据设置的方法
     *
     * @param viewHolder 视图
     * @param position 第几个item
     * @param payloads 局部刷新数据
     *
     */
    override fun onBindViewHolder(viewHolder: CommItemHolder<Any?>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(viewHolder, position, payloads)
        // An empty list means there is no data to bind.
        if (mList.isEmpty()) return
        val data = mList[position]
        // update runs before bindData, so the holder already has the current date, id and autoplay
        // flag when it binds the item.
        if (viewHolder is XwVideoBaseItemHolder<*>) {
            (viewHolder as XwVideoBaseItemHolder<*>).update(mPublishDate, mVideoId, mAutoPlay)
        }
        viewHolder.bindData(data, payloads)
    }
}

/*
 * Shows a video feed in a RecyclerView, with ad rows placed between the videos. mVideoList holds
 * every video added so far. updateData rebuilds the row list mList from it, putting an ad after
 * certain videos and reusing ad objects stored in mAdMap by video index. replace starts the feed
 * over, while addData appends to it. getItemViewType decides each row's holder type, and the
 * holder most recently created is kept in viewHolder, which autoPlayVideo and onDestroy act on.
 * onViewDetachedFromWindow works with the shared playback state held on XwBaseNewsInfoVideoHolder.
 */
package com.module.weathernews.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.weathernews.bean.XwInfoStreamAd
import com.module.weathernews.bean.XwWeatherVideoBean
import com.module.weathernews.holders.XwNewsEmptyHolder
import com.module.weathernews.holders.video.XwBaseNewsInfoVideoHolder
import com.module.weathernews.holders.video.XwNewsInfoVideoAdHolder
import com.module.weathernews.holders.video.XwNewsInfoVideoPlayHolder
import com.sun.moon.weather.R

/**
 * @Description: 视频流列表适配器
 */
class XwVideoNewsAdapter(context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Only the holder created last by onCreateViewHolder, not necessarily the one on screen or
     * playing.
     */
    var viewHolder: RecyclerView.ViewHolder? = null
    private val context: Activity
    /**
     * Row list that is actually displayed: XwWeatherVideoBean rows with XwInfoStreamAd rows
     * between them.
     */
    private val mList: MutableList<Any>? = ArrayList()
    private val mVideoList: MutableList<XwWeatherVideoBean> = ArrayList()
    /**
     * Keyed by the index of the video the ad follows. Ad objects therefore survive an addData
     * rebuild; replace clears them.
     */
    private val mAdMap = HashMap<Int, XwInfoStreamAd>()

    fun getList(): List<Any>? {
        return mList
    }

    fun getVideoDataList(): MutableList<XwWeatherVideoBean> {
        return mVideoList
    }

    fun addData(list: List<XwWeatherVideoBean>?) {
        // start is the row count before the append. Example: 3 videos give 4 rows (v0, v1, ad,
        // v2). Adding 2 gives 7 rows (v0, v1, ad, v2, v3, v4, ad), so rows 4 to 6 are inserted.
        val start = mList!!.size
        updateData(list)
        notifyItemRangeInserted(start, mList.size - start)
    }

    fun autoPlayVideo() {
        if (viewHolder != null && viewHolder is XwNewsInfoVideoPlayHolder) {
            (viewHolder as XwNewsInfoVideoPlayHolder).setPlayState(3)
            (viewHolder as XwNewsInfoVideoPlayHolder).resumePlayback()
        }
    }


    /**
     * Puts targetAd in the row at targetAd.itemId, but only when that index lies within the row
     * list, then refreshes every row; any exception is printed and swallowed.
     */
    fun closeAd(targetAd: XwInfoStreamAd) {
        try {
            val itemId = targetAd.itemId
            if (itemId >= 0 && itemId < mList!!.size) {
                mList.removeAt(itemId)
                mList.add(itemId, targetAd)
            }
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        if (mList == null) return EMPTY_ITEM_TYPE
        // An index equal to mList.size is not caught here, and mList[position] would then throw.
        if (position > mList.size) return EMPTY_ITEM_TYPE
        val item = mList[position]
        if (item is XwInfoStreamAd) {
            // An ad whose id is "-1" is drawn with the empty layout instead of an ad holder.
            return if (TextUtils.equals("-1", item.id)) {
                EMPTY_ITEM_TYPE
            } else {
                AD_ITEM_TYPE
            }
        }
        return if (item is XwWeatherVideoBean) {
            TOP_VIDEO_ITEM_TYPE
        } else EMPTY_ITEM_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (mList == null) return

        val data = mList[position]
        if (holder is XwNewsInfoVideoPlayHolder) {
            // The cast holds because a play holder is only created for video rows, as decided by
            // getItemViewType.
            holder.bind(data as XwWeatherVideoBean, position)
        } else if (holder is XwNewsInfoVideoAdHolder) {
            holder.bindAd(data as XwInfoStreamAd, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the three constants leaves viewHolder unchanged, so the previous
        // holder would be returned.
        when (viewType) {
            EMPTY_ITEM_TYPE -> {
                val v: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.xw_item_news_empty, parent, false)
                viewHolder = XwNewsEmptyHolder(v)
            }

            TOP_VIDEO_ITEM_TYPE -> {
                val v2: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.xw_item_news_info_video_player, parent, false)
                viewHolder = XwNewsInfoVideoPlayHolder(context, v2)
            }

            AD_ITEM_TYPE -> {
                val v4: View =
                    LayoutInflater.from(parent.context).inflate(R.layout.xw_item_news_info_video_ads, parent, false)
                viewHolder = XwNewsInfoVideoAdHolder(context, v4, this)
            }
        }
        return viewHolder!!
    }

    fun onDestroy() {
        if (viewHolder != null && viewHolder is XwNewsInfoVideoPlayHolder) {
            (viewHolder as XwNewsInfoVideoPlayHolder).release()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // While a video is full screen, detached holders are left active. Otherwise the holder is
        // deactivated, and the shared playingHolder is cleared if it was this holder.
        if (holder is XwBaseNewsInfoVideoHolder && !XwBaseNewsInfoVideoHolder.fullScreen) {
            (holder as XwBaseNewsInfoVideoHolder).deactivate()
            if (holder === XwBaseNewsInfoVideoHolder.playingHolder) {
                XwBaseNewsInfoVideoHolder.playingHolder = null
            }
        }
    }

    fun replace(list: List<XwWeatherVideoBean>?) {
        // updateData appends to mVideoList, so both stores are cleared first for a fresh feed.
        mVideoList.clear()
        mAdMap.clear()
        updateData(list)
        notifyDataSetChanged()
    }

    fun updateData(list: List<XwWeatherVideoBean>?) {
        // Throws if list is null. Videos are appended to those already held, and then all rows are
        // rebuilt.
        mVideoList.addAll(list!!)
        val resultList: MutableList<Any> = ArrayList()
        for (i in mVideoList.indices) {
            resultList.add(mVideoList[i])
            // An ad follows video indexes 1, 4, 7, 10, and so on. Example: 5 videos give rows v0,
            // v1, ad, v2, v3, v4, ad.
            val showAd = i == 1 || i >= 4 && (i - 1) % 3 == 0
            if (showAd) {
                var ad: XwInfoStreamAd? = mAdMap[i]
                if (ad == null) {
                    // A new ad row is created only for an index not seen before. Later rebuilds
                    // reuse the same object, so an ad already replaced through closeAd is not
                    // replaced again.
                    ad = XwInfoStreamAd(i, null)
                    mAdMap[i] = ad
                }
                resultList.add(ad)
            }
        }
        mList!!.clear()
        mList.addAll(resultList)
    }

    companion object {
        const val TAG = "WeatherVideoAdapter"

        const val EMPTY_ITEM_TYPE = 0
        const val TOP_VIDEO_ITEM_TYPE = 1
        const val AD_ITEM_TYPE = 2
    }

    init {
        this.context = context
    }
}

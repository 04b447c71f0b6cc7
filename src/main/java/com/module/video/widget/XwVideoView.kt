/*
 * Shows a home-screen card that previews up to three weather videos and sends the user to the
 * video tab. The constructor that takes a VideoWeatherBean inflates the layout, loads the data
 * through refreshData and only then attaches click handlers, so every binding view exists before
 * it gets a listener. setData flattens the dated batches into mVideoData and a parallel chooser
 * list whose first three positions match video indices. setView and the popup selection both read
 * mCheckedIndex, which lasts across refreshes. Every navigation ends by posting two EventBus
 * events.
 */
package com.module.video.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.comm.common_res.event.HomeVideoGuideEvent
import com.comm.common_res.helper.NetworkUtil
import com.comm.common_sdk.glide.RoundedCornersTransform
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.event.XtMainTabItem
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.module.video.core.bean.XwChooseBean
import com.module.video.databinding.VideoViewHomeBinding
import com.module.video.helper.VideoDateChooseHelper
import com.module.video.listener.XwCheckedListener
import com.module.video.listener.XwDismissListener
import com.module.video.listener.XwShowListener
import com.service.video.VideoService
import com.service.video.bean.VideoBean
import com.service.video.bean.VideoWeatherBean
import com.sun.moon.weather.R
import org.simple.eventbus.EventBus

/**
 * If the bean given to the data constructor is null, binding stays null, so every binding?. call
 * in this class does nothing.
 */
class XwVideoView(
    mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(mContext, attrs, defStyleAttr) {
    lateinit var mContext: Context
    var isDown = true
    var binding: VideoViewHomeBinding? = null

    private val adLibService: VideoService? = ARouter.getInstance().navigation(VideoService::class.java)

    var mTitle: String? = null
    var mVideoData: ArrayList<WeatherVideoBean>? = null
    var mDateChooseList: ArrayList<XwChooseBean>? = null
    /**
     * Index into both mVideoData and mDateChooseList; the value 3 selects the extra more-videos
     * entry rather than a video.
     */
    var mCheckedIndex = 0
    var count: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }

    /**
     * The attrs argument is dropped and null is passed on to the two-argument constructor.
     */
    constructor(context: Context, attrs: AttributeSet?, videoWeatherBean: VideoWeatherBean?) : this(context, null) {
        mContext = context
        if (mContext == null) return
        videoWeatherBean?.let {
            initView()
            refreshData(it)
            setListener()
        }
    }


    /**
     * Navigates for the current chooser selection. Indices 0 to 2 open that video with autoplay,
     * and any higher index opens the video tab with empty ids and no autoplay.
     */
    internal fun gotoDetailPage() {
        TsLog.i("gotoDetailPage")

        if (!NetworkUtil.isNetWorkAvailable(mContext)) {
            TsToastUtils.setToastIntShort(R.string.toast_string_tips_no_net)
            return
        }
        if (mCheckedIndex < 3) {
            val publishBatchDate = mVideoData?.get(mCheckedIndex)?.publishBatchDate
            val videoId: String? = mVideoData?.get(mCheckedIndex)?.videoBean?.id
            gotoDetailPage(
                videoPublishDate = publishBatchDate,
                videoId = videoId,
                videoAutoPlay = true
            )
        } else {
            gotoDetailPage("", "", false)
        }
    }

    private fun initView() {
        binding = VideoViewHomeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    /**
     * Takes videos in batch order, skipping null entries, until three are collected. Example:
     * batch A holds two videos and batch B holds two. A0 and A1 get counts 0 and 1, B0 gets count
     * 2, the more entry is added at position 3, and B1 is never read. With fewer than three videos
     * no more entry is added.
     */
    private fun setData(videoWeatherBean: VideoWeatherBean) {
        count = 0
        mTitle = videoWeatherBean.title
        // A null content list returns before the lists are rebuilt, so the previous videos and
        // chooser entries stay in place.
        val content = videoWeatherBean.content ?: return
        mVideoData = ArrayList<WeatherVideoBean>()
        mDateChooseList = ArrayList<XwChooseBean>()
        for (entity in content) {
            val publishBatchDate = entity?.publishBatchDate
            val list = entity?.list
            if (list != null) {
                for (i in list.indices) {
                    val bean = list[i] ?: continue
                    mVideoData!!.add(WeatherVideoBean(publishBatchDate, bean))

                    var chooseTime = "$publishBatchDate/${bean.property}"
                    var chooseBean = XwChooseBean(chooseTime)
                    // The saved mCheckedIndex decides which entry starts checked, so a selection
                    // survives a refresh.
                    chooseBean.checked = count == mCheckedIndex
                    chooseBean.position = count
                    mDateChooseList!!.add(chooseBean)

                    if (count >= 2) {
                        chooseBean = XwChooseBean("更多视频")
                        chooseBean.checked = false
                        chooseBean.position = count + 1
                        mDateChooseList!!.add(chooseBean)
                        return
                    }
                    count++
                }
            }
        }
    }

    /**
     * Each handler exits early on a fast double click before it records a statistic.
     */
    private fun setListener() {
        //更多
        binding?.videoMore?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            XtStatisticHelper.videoEntryClick("模块入口", "模块入口更多视频")
            gotoDetailPage("", "", false)
        }

        //跳转到视频
        binding?.videoCover?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            XtStatisticHelper.videoEntryClick("模块入口", "模块入口背景点击")

            val publishBatchDate = mVideoData?.getOrNull(0)?.publishBatchDate
            val videoId: String? = mVideoData?.getOrNull(0)?.videoBean?.id
            gotoDetailPage(publishBatchDate, videoId, true)

        }

        //切换日期
        binding?.topRlyt?.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            XtStatisticHelper.videoEntryClick("模块入口", "模块入口切换日期")
            VideoDateChooseHelper.getInstance().setChooseList(mDateChooseList)
            VideoDateChooseHelper.getInstance().initPopup(
                mContext, binding?.videoTimeChooseFlyt,
                object : XwCheckedListener {
                    // A selection only stores the index and navigates; the header text changes on
                    // the next refreshData.
                    override fun checked(index: Int) {
                        mCheckedIndex = index
                        VideoDateChooseHelper.getInstance().dismissPopup()
                        gotoDetailPage()
                    }
                },
                object : XwDismissListener {
                    // The arrow icon follows the popup state: down when it is closed, up when it
                    // is open.
                    override fun dimissed() {
                        binding?.topImg?.setImageResource(R.mipmap.xw_icon_sprend_down)
                    }
                },
                object : XwShowListener {
                    override fun showed() {
                        binding?.topImg?.setImageResource(R.mipmap.xw_icon_sprend_up)
                    }
                }
            )
            VideoDateChooseHelper.getInstance().showPopup()
        }
    }

    private fun setView() {
        // Resets the arrow to the closed state, because a refresh can happen while the popup icon
        // shows the open state.
        binding?.topImg?.setImageResource(R.mipmap.xw_icon_sprend_down)

        //title
        val empty = TextUtils.isEmpty(mTitle)
        if (!empty) {
            binding?.title?.text = mTitle
        }

        if (mVideoData.isNullOrEmpty()) return
        // Falls back to the first video when the stored index is past the end, for example index 3
        // (the more entry) or a shorter new list.
        val index = if (mCheckedIndex < mVideoData!!.size) mCheckedIndex else 0
        val bean = mVideoData!![index]
        val videoBean = bean.videoBean ?: return
        // Video indices 0 to 2 share positions with their chooser entries, so the same index picks
        // the matching date label.
        binding?.topContent?.text = mDateChooseList!![index].time
        binding?.playCount?.text = "${videoBean.pageView}万次播放"
        binding?.publishTime?.text = bean.publishBatchDate + videoBean.subTitle

        val layoutParams: ViewGroup.LayoutParams? = binding?.videoCover?.layoutParams
        val screenWidth = TsDisplayUtils.getScreenWidth(mContext)
        val i = screenWidth - TsDisplayUtils.dip2px(mContext, 54f)
        // Keeps the cover at a 1.75 width-to-height ratio after 54dp of horizontal margin. For
        // example, a 1080px screen at density 3 gives (1080 − 162) / 1.75 = 524px.
        layoutParams?.height = (i / 1.75).toInt()
        val f: Float = TsDisplayUtils.dip2px(mContext, 8f).toFloat()
        val roundedCornersTransform = RoundedCornersTransform(mContext, f)
        roundedCornersTransform.setNeedCorner(true, true, true, true)
        val options1: RequestOptions =
            RequestOptions().transform(CenterCrop(), roundedCornersTransform)
        GlideUtil.loadAdImage(mContext, binding?.videoCover, videoBean.videoCover, options1)


        // With an empty description the title row is hidden. Otherwise the media name is prefixed
        // with a colon when one is present.
        if (!TextUtils.isEmpty(videoBean.description)) {
            binding?.videoTitle?.visibility = VISIBLE
            if (TextUtils.isEmpty(videoBean.mediaName)) {
                binding?.videoTitle?.text = videoBean.description
            } else {
                binding?.videoTitle?.text = (videoBean.mediaName + ":" + videoBean.description)
            }
        } else {
            binding?.videoTitle?.visibility = GONE
        }
    }

    /**
     * Data must be rebuilt before the views read mVideoData and mDateChooseList.
     */
    fun refreshData(videoWeatherBean: VideoWeatherBean) {
        setData(videoWeatherBean)
        setView()
    }

    private fun gotoDetailPage(
        videoPublishDate: String?,
        videoId: String?,
        videoAutoPlay: Boolean
    ) {
        // The guide event is posted before the tab-switch event that carries the date, id and
        // autoplay flag.
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        EventBus.getDefault().post(
            XwHomeTabEvent(
                XtMainTabItem.VIDEO_TAB,
                videoPublishDate,
                videoId,
                videoAutoPlay
            )
        )
    }

    /**
     * Keeps each video's batch date with it after the batches are flattened into one list.
     */
    data class WeatherVideoBean(
        val publishBatchDate: String?,
        val videoBean: VideoBean?
    )

}

/*
 * Shows a weather video inside a feed row. bindData stores the item's VideoWeatherBean and, if the
 * row is currently attached, rebuilds the video view. onAttachedToWindow gets a VideoService
 * through ARouter, asks it for a view keyed by this holder's hash code, and puts that view into
 * videoContainer in place of any earlier child. isAttachToWindow records attachment, so a bind on
 * an off-screen row waits for the next attach to build the view.
 */
package com.alviria.mach.main.holder.item

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.XtStatisticHelper
import com.alviria.mach.databinding.XwItemWeatherVideoBinding
import com.alviria.mach.main.adapter.XwMultiTypeAdapter
import com.alviria.mach.main.bean.XwHomeWeatherVideoItemBean
import com.service.video.VideoService
import com.service.video.bean.VideoWeatherBean
import com.sun.moon.weather.R

/**
 * 天气视频
 */
class XwHomeWeatherVideoHolder(val binding: XwItemWeatherVideoBinding) :
    CommItemHolder<XwHomeWeatherVideoItemBean>(
        binding.root
    ) {
    /**
     * Written by bindData and read by onAttachedToWindow; null when the bound item has no video
     * bean.
     */
    var weatherVideoBean: VideoWeatherBean? = null
    /**
     * True from onAttachedToWindow until onDetachFromWindow.
     */
    private var isAttachToWindow = false

    override fun onAttachedToWindow() {
        try {
            // Set before the service lookup, so the row counts as attached even if building the
            // view then fails.
            isAttachToWindow = true
            val videoService: VideoService? =
                ARouter.getInstance().navigation(VideoService::class.java)
            var weatherVideoView: ViewGroup? = null
            if (videoService != null) {
                // The key is the holder's hash code as a string, so it stays the same for each
                // rebuild of this holder. If the bean is null, the throw is caught below and
                // nothing is added.
                weatherVideoView = videoService.getWeatherVideoView(
                    mContext,
                    this.hashCode().toString() + "",
                    weatherVideoBean!!
                )
            }
            if (weatherVideoView != null) {
                // Clearing first keeps repeated rebuilds from stacking video views in the
                // container.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(weatherVideoView)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    override fun onDetachFromWindow() {
        // Only clears the flag; the video view stays in the container.
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    override fun bindData(item: XwHomeWeatherVideoItemBean?, payloads: MutableList<Any>?) {
        super.bindData(item, payloads)
        if (item?.videoWeatherBean == null) {
            setViewVisible(binding.rootView, false)
            binding.rootView.visibility = View.GONE
            // Cleared so that a later attach does not reuse the previous item's video.
            weatherVideoBean = null
            return
        } else {
            setViewVisible(binding.rootView, true)
            binding.rootView.visibility = View.VISIBLE
        }

        weatherVideoBean = item?.videoWeatherBean
        // Each payload is cast to ItemType. A null payload returns at once and skips the show
        // statistic. WeatherVideo rebuilds the view if the row is attached, and other types are
        // ignored. A payload of another class throws, is caught, and the method goes on to the
        // statistic.
        if (payloads != null && payloads.isNotEmpty()) {
            try {
                for (i in payloads.indices) {
                    val itemType = payloads[i] as XwMultiTypeAdapter.ItemType?
                    when (itemType) {
                        null -> return
                        XwMultiTypeAdapter.ItemType.WeatherVideo ->                         //天气视频刷新
                            if (this.isAttachToWindow) {
                                onAttachedToWindow()
                            }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // On a full bind of a detached row, the view is built later by onAttachedToWindow.
            if (this.isAttachToWindow) {
                onAttachedToWindow()
            }
        }

        // Counted on every bind that has a video bean, except when a null payload returned early.
        XtStatisticHelper.videoEntryShow("模块入口")
    }

    /**
     * 设置ItemView的显示隐藏状态
     *
     * @param viewGroup 更改显示状态的View
     * @param visible   当前View是否可见
     * @return 改变布局参数后的LayoutParams
     */
    fun setViewVisible(viewGroup: ViewGroup, visible: Boolean): ViewGroup.LayoutParams? {
        val layoutParams = viewGroup.layoutParams as RecyclerView.LayoutParams
        // Both margins stay 0 when the row is hidden. isEnableMargin comes from the base holder:
        // when set, the visible row gets the same left and right margin, otherwise only the bottom
        // margin is applied.
        var commonHorizontalMargin = 0
        var commonVerticalMargin = 0
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            commonHorizontalMargin =
                mContext.resources.getDimension(R.dimen.common_left_or_right_margin).toInt()
            commonVerticalMargin =
                mContext.resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt()
        } else {
            layoutParams.height = 0
        }
        if (isEnableMargin) {
            layoutParams.setMargins(
                commonHorizontalMargin,
                0,
                commonHorizontalMargin,
                commonVerticalMargin
            )
        } else {
            layoutParams.setMargins(0, 0, 0, commonVerticalMargin)
        }
        viewGroup.layoutParams = layoutParams
        return layoutParams
    }
}

/*
 * Binds a weather video list item. A full bind with no payloads makes the layout visible and picks
 * the bottom margin from the news-home switch. It also loads a fixed background image with rounded
 * corners into forecastImage and sets a click listener that records a statistic. A bind with
 * payloads only makes the layout visible.
 */
package com.alviria.mach.main.holder.item

import android.view.View

import com.alviria.mach.business.video.bean.XwWeatherForecastResponseEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.holder.CommItemHolder
import com.comm.widget.helper.DoubleClickUtils
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.alviria.mach.databinding.XwLayoutItemWeatherVideoBinding
import com.alviria.mach.main.bean.item.XwWeatherVideoItemBean
import com.sun.moon.weather.R

class XwWeatherVideoItemHolder(val mBinding: XwLayoutItemWeatherVideoBinding) :
    CommItemHolder<XwWeatherVideoItemBean>(mBinding.root) {

    /**
     * Built once per holder: centre crop, then corners rounded by 4dp converted to pixels, with
     * ddColor used as placeholder, fallback and error.
     */
    val requestOptions:RequestOptions

    init {
        val dip2px = TsDisplayUtils.dp2px(itemView.context,4f)
        requestOptions = RequestOptions().transforms(
            CenterCrop(), RoundedCorners(dip2px)
        ).placeholder(R.color.ddColor).fallback(R.color.ddColor).error(R.color.ddColor)

    }



    private fun showWeatherForecast(responseEntity: XwWeatherForecastResponseEntity?, china: Boolean) {
        val switchNewsHome = AppConfigMgr.switchNewsHome
        if (switchNewsHome) {
            setNormalBottomMargin(mBinding.videoLayout)
        } else {
            setTabBottomMargin(mBinding.videoLayout)
        }
        Glide.with(mBinding.forecastImage.context)
            .load(R.mipmap.xw_weather_forecast_bg)
            .apply(requestOptions)
            .into(mBinding.forecastImage)

        // Setting the listener replaces the earlier one on each full bind; fast double clicks
        // return before the statistic is recorded.
        mBinding.forecastImage.setOnClickListener {
            if (DoubleClickUtils.isFastDoubleClick) return@setOnClickListener
            XtStatisticHelper.weatherVideoClick()
        }

    }

    override fun bindData(responseEntity: XwWeatherVideoItemBean?, payloads: List<Any>?) {
        super.bindData(responseEntity, payloads)
        if (responseEntity == null) return
        mBinding.videoLayout.visibility = View.VISIBLE
        // Payload binds skip the image reload and the listener reset, leaving the earlier content.
        if (payloads.isNullOrEmpty()){
            showWeatherForecast(
                responseEntity.weatherForecastResponseEntity,
                responseEntity.isChina
            )
        }
    }
}

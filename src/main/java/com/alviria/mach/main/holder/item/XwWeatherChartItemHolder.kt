/*
 * Hosts a weather chart fragment inside a list item holder. bindData stores the bean and sets the
 * chart layout's visibility and margins from a config switch. If the holder is already attached,
 * bindData then reruns onAttachedToWindow, either on a full bind or for a MinutelyRain payload.
 * onAttachedToWindow asks the ARouter-resolved WeatherGraphicService for a chart fragment built
 * from the bean's minutes, temperature, wind and humidity entities, and places it in the child
 * fragment container while isAdd is false. onDetachFromWindow clears the attach flag, so later
 * binds wait for the next attach before building.
 */
package com.alviria.mach.main.holder.item

import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import base.weather.core.helper.ChartActionHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.event.RyMeteorologyItem
import com.component.statistic.helper.XtStatisticHelper
import com.alviria.mach.databinding.XwLayoutItemWeatherChartBinding
import com.alviria.mach.main.adapter.XwMultiTypeAdapter
import com.alviria.mach.main.bean.item.XwWeatherChartHolderBean
import com.service.graphic.WeatherGraphicService
import com.sun.moon.weather.R

class XwWeatherChartItemHolder(
    val binding: XwLayoutItemWeatherChartBinding,
    val innerFragment: Fragment
) : CommItemHolder<XwWeatherChartHolderBean>(binding.root,innerFragment) {

    private var mTopHolderBean: XwWeatherChartHolderBean? = null


    /**
     * Set to true just before the first commit into the container; reset to false when building or
     * committing throws, so the next attach tries the replace again.
     */
    private var isAdd = false

    /**
     * Set in onAttachedToWindow and cleared on detach; bindData checks it so it only builds the
     * chart for an item that is attached.
     */
    private var isAttachToWindow = false

    /**
     * Resolved through ARouter on first access and cast to a non-null type.
     */
    private val weatherChartService: WeatherGraphicService? by lazy {
          ARouter.getInstance()
            .navigation(WeatherGraphicService::class.java) as WeatherGraphicService
    }


    /**
     * Latest fragment returned by the service; the click callback reads this field when the click
     * happens, not when the callback is created.
     */
    private var weatherFragment: Fragment? = null

    /**
     * Returns null without calling the service when dataBean is null; otherwise it passes this
     * holder's hashCode, as a string, as the service's first argument.
     */
    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?,
        weatherDesc: String?,
        onItemClick: (onFinish: () -> Unit) -> Unit
    ): Fragment? {
        return if (dataBean != null) {
            Log.w("dkkkkk","=======>>>>> 0000 weatherDesc = "+weatherDesc)
            weatherChartService?.provideItemView(
                hashCode().toString(),
                dataBean.minutesEntity,
                dataBean.tempEntity,
                dataBean.windEntity,
                dataBean.humidityEntity,
                weatherDesc,
                onItemClick
            )
        } else null
    }

    override fun bindData(topHolderBean: XwWeatherChartHolderBean?, payloads: List<Any>?) {
        super.bindData(topHolderBean, payloads)
        if (topHolderBean == null) return
        // A null dataBean hides the layout, but the switch block below sets the margins again, and
        // when the switch is off it makes the layout visible anyway.
        if (topHolderBean.dataBean == null) {
            setHomeViewGone(binding.chartLayout)
        } else {
            setNormalBottomMargin(binding.chartLayout)
        }
        val switch = AppConfigMgr.switchNewsHome
        if (switch) {
            setNormalBottomMargin(binding.chartLayout)
        } else {
            binding.chartLayout.visibility = View.VISIBLE
            setTabBottomMargin(binding.chartLayout)
        }
        Log.w("dkkkkk","=======>>>>> -11111 bindData = topHolderBean.weatherDesc = "+topHolderBean.weatherDesc)
        mTopHolderBean = topHolderBean
        // With no payloads the chart is rebuilt only when already attached; otherwise the next
        // onAttachedToWindow builds it.
        if (payloads.isNullOrEmpty()) {
            if (isAttachToWindow) {
                onAttachedToWindow()
            }
        } else {
            try {
                // Only a minutely-rain refresh rebuilds the chart
                for (i in payloads.indices) {
                    // A null element returns from bindData, which also skips the statistic call. A
                    // non-ItemType element throws ClassCastException, which the catch absorbs, and
                    // the statistic call still runs.
                    val itemType = payloads[i] as XwMultiTypeAdapter.ItemType? ?: return
                    when (itemType) {
                        XwMultiTypeAdapter.ItemType.MinutelyRain -> {
                            if (isAttachToWindow) {
                                onAttachedToWindow()
                            }
                        }
                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        XtStatisticHelper.meteorologyShow(RyMeteorologyItem.CHART)
    }

    override fun onAttachedToWindow() {
        // Nothing can be built until bindData has stored a bean.
        if (mTopHolderBean == null) return
        try {
            isAttachToWindow = true
            Log.w("dkkkkk","=======>>>>> 0000 mTopHolderBean!!.weatherDesc.toString = "+mTopHolderBean)
            Log.w("dkkkkk","=======>>>>> 0000 mTopHolderBean!!.weatherDesc = "+mTopHolderBean!!.weatherDesc)
            val dataBean = mTopHolderBean!!.dataBean
            val weatherDesc = mTopHolderBean!!.weatherDesc
            // The callback runs ChartActionHelper on weatherFragment and requires mContext to be a
            // FragmentActivity; it forwards the helper's finish back to the service's onFinish. A
            // null fragment returns without changing weatherFragment.
            val fragment = provideWeatherChartView(dataBean, weatherDesc)
                {onFinish ->
                    weatherFragment?.let {
                        ChartActionHelper.getInstance().perform(mContext as FragmentActivity, it, object : ChartActionHelper.OnFinishCallback() {
                            override fun onFinishListener() {
                                onFinish.invoke()
                            }
                        })
                    }

                } ?: return
            weatherFragment = fragment
            // Only the first success replaces the container; commitNowAllowingStateLoss applies
            // the change synchronously even after state is saved.
            if (!isAdd) {
                val fragmentTransaction = mFragment.childFragmentManager.beginTransaction()
                fragmentTransaction.replace(
                    R.id.item_chart_fragment_container,
                    fragment
                )
                isAdd = true
                fragmentTransaction.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }
}

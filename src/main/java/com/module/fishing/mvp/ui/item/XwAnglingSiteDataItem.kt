/*
 * Fills one day's row of a fishing spot from an XwAnglingSiteBean.Info. setData writes each field
 * into the inflated layout: WeatherIconUtils turns the sky code into an icon and a weather name,
 * and temperature and pressure are rounded to whole numbers. The view keeps no state of its own,
 * so each call overwrites every text it sets.
 */
package com.module.fishing.mvp.ui.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.comm.common_res.resUtils.WeatherIconUtils
import com.module.fishing.bean.XwAnglingSiteBean
import com.module.fishing.databinding.XwAnglingDataItemBinding
import kotlin.math.roundToInt

/**
 * One day at a fishing spot: fishing index and advice, weather, temperature, wind and pressure.
 */
class XwAnglingSiteDataItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * attachToRoot true makes the inflated layout a child of this FrameLayout as soon as the view
     * is constructed.
     */
    private val binding = XwAnglingDataItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(info: XwAnglingSiteBean.Info) {
        binding.anglingNumText.text = info.index.toString()
        binding.anglingStateText.text = info.desc
        binding.stateImage.setImageDrawable(WeatherIconUtils.getSkycon(context, info.skycons, false))
        binding.weatherStateText.text = WeatherIconUtils.getWeather(info.skycons)
        // roundToInt rounds to the nearest whole number with ties upward, so minTemp 12.4 and
        // maxTemp 21.5 show "12~22°". A NaN value throws IllegalArgumentException.
        binding.degreesText.text = "${info.minTemp.roundToInt()}~${info.maxTemp.roundToInt()}°"
        binding.windTypeText.text = info.windDirection
        binding.windLevelText.text = "${info.windLevel}级"
        binding.pressureText.text = "${info.pressure.roundToInt()}hPa"
        // The humidity text is cleared to empty on every call.
        binding.humidityText.text = ""
        binding.contextText.text = info.desc
    }
}

/*
 * Shows each day's date with separate day and night weather icons and names, and plays a Lottie
 * background for the whole-day condition. Rows whose item has no skycon are left unbound.
 */
package com.calnenix.mach.main.adapter

import android.annotation.SuppressLint
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.sun.moon.weather.R
import com.calnenix.mach.app.RyMainApp
import unnamed.WeatherHelper
import unnamed.WeatherLottieHelper

class RyHome2DayRainAdapter(day3List: ArrayList<D45WeatherX>? = null) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.ry_item_home_2_day_rain, day3List) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val position = helper.layoutPosition
        val skycon = item.skycon ?: return
        // Icons are loaded through the application context, with the last argument false for the
        // day icon and true for the night one. The vLine divider shows on every row except the
        // last.
        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))

            .setImageDrawable(
                R.id.ivWeatherDay,
                WeatherHelper.getStaticSkycon(RyMainApp.getContext(), skycon.day, false)
            )
            .setText(R.id.tvWeatherDay, WeatherLottieHelper.getSkyconName(skycon.day))

            .setImageDrawable(R.id.ivWeatherNight, WeatherHelper.getStaticSkycon(RyMainApp.getContext(), skycon.night, true))
            .setText(R.id.tvWeatherNight, WeatherLottieHelper.getSkyconName(skycon.night))

            .setGone(R.id.vLine, position != data.size - 1)


        WeatherLottieHelper.playSkyconAnimation(helper.getView<LottieAnimationView>(R.id.lottieBg), skycon.all)
    }
}

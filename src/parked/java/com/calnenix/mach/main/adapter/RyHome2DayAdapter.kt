/*
 * Binds the rows of a multi-day forecast comparison and highlights the days with extreme values.
 * The init block scans the constructor list to find the lowest low, the highest high and the
 * humidity extremes. It then drops any extreme that more than one day shares, and any humidity
 * extreme that falls between 45 and 66. convert colors a value with the low or high color only
 * when it equals a remaining extreme, and it also flags wind above level 5. Tapping a row opens
 * the detail page for the current city and that day's date.
 */
package com.calnenix.mach.main.adapter

import android.graphics.Color
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.resUtils.color
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.instance.OsCurrentCity
import com.component.statistic.helper.RyStatisticHelper
import com.sun.moon.weather.R
import com.calnenix.mach.app.RyMainApp

import kotlin.math.roundToInt

import unnamed.AqiDetailRouter
import unnamed.SkyconUtils
import unnamed.WeatherHelper
import unnamed.WindUtils

class RyHome2DayAdapter(
    day3List: ArrayList<D45WeatherX>? = null
) : SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.ry_item_home_3_day, day3List) {

    /**
     * A null here means no single day holds the extreme, so no row gets colored for it.
     */
    var minTemp : Int? = null
    var maxTemp : Int? = null
    //湿度高于66或低于45时才参与对比
    var maxHumidity : Int? = null
    var minHumidity : Int? = null

    /**
     * Runs only at construction, over the list given then. The first pass keeps running minimums
     * and maximums, and it skips days without humidity when it works out the humidity extremes.
     */
    init {
        val list: List<D45WeatherX> = data
        for (x in list) {
            val skycon = x.minTemp
            if (minTemp != null) {
                if (skycon < minTemp!!) {
                    minTemp = skycon
                }
            } else {
                minTemp = skycon
            }

            val skycon1 = x.maxTemp
            if (maxTemp != null) {
                if (skycon1 > maxTemp!!) {
                    maxTemp = skycon1
                }
            } else {
                maxTemp = skycon1
            }


            // Humidity is rounded before it is compared, so 65.5 becomes 66, which does not count
            // as above 66.
            val skycon2 = x.humidityFloat?.roundToInt()
            if (skycon2 != null) {

                if (maxHumidity != null) {
                    if (skycon2 > maxHumidity!!) {
                        maxHumidity = skycon2
                    }
                } else {
                    maxHumidity = skycon2
                }

                if (minHumidity != null) {
                    if (skycon2 < minHumidity!!) {
                        minHumidity = skycon2
                    }
                } else {
                    minHumidity = skycon2
                }
            }
        }
        // If no day has humidity, the 0 fallback leaves minHumidity null and also clears
        // maxHumidity.
        if ((minHumidity?: 0) >= 45) {
            minHumidity = null
        }
        if ((maxHumidity?: 0) <= 66) {
            maxHumidity = null
        }
        // The second pass counts how many days hit each extreme, and a tie clears that extreme.
        // For example, lows of 3, 5 and 3 give minTemp 3 with a count of 2, so no low is
        // highlighted.
        var minTempCount = 0
        var maxTempCount = 0
        var minHumidityCount = 0
        var maxHumidityCount = 0
        for (x in list) {
            val skycon = x.minTemp
            if (minTemp != null) {
                if (skycon == minTemp) {
                    minTempCount += 1
                }
            }

            val skycon1 = x.maxTemp
            if (maxTemp != null) {
                if (skycon1 == maxTemp) {
                    maxTempCount += 1
                }
            }

            val skycon2 = x.humidityFloat?.roundToInt()
            // A day without humidity yields null here, which can only match an extreme that is
            // already null, and that extreme stays null either way.
            if (skycon2 == minHumidity) {
                minHumidityCount += 1
            }
            if (skycon2 == maxHumidity) {
                maxHumidityCount += 1
            }
        }
        if (minTempCount > 1) {
            minTemp = null
        }
        if (maxTempCount > 1) {
            maxTemp = null
        }
        if (minHumidityCount > 1) {
            minHumidity = null
        }
        if (maxHumidityCount > 1) {
            maxHumidity = null
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        helper.layoutPosition
        // If the item lacks skycon or wind, the method returns before anything in the row is set.
        val skycon = item.skycon ?: return
        val wind = item.wind ?: return
        val minColor = Color.parseColor("#0070FF")
        val maxColor = Color.parseColor("#FF0C0C")
        val colorNormal = color(mContext, R.color.app_theme_text_first_level)
        val minTemp = item.minTemp
        val maxTemp = item.maxTemp
        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))
            .setImageDrawable(R.id.ivWeatherDay, WeatherHelper.getStaticSkycon(RyMainApp.getContext(), skycon.day, false))
            .setText(R.id.tvWeatherDay, SkyconUtils.getSkyconText(skycon.day))
            .setText(R.id.tvTempMax, maxTemp.toString() + "°")
            .setTextColor(
                R.id.tvTempMax, if (null != this.maxTemp && this.maxTemp == maxTemp) {
                    maxColor
                } else {
                    colorNormal
                }
            )
            .setImageDrawable(R.id.ivWeatherNight, WeatherHelper.getStaticSkycon(RyMainApp.getContext(), skycon.night, true))
            .setText(R.id.tvWeatherNight, SkyconUtils.getSkyconText(skycon.night))
            .setText(R.id.tvTempMin, minTemp.toString() + "°")
            .setTextColor(
                R.id.tvTempMin, if (null != this.minTemp && this.minTemp == minTemp) {
                    minColor
                } else {
                    colorNormal
                }
            )
            .setText(R.id.tvWind, item.windDirection + item.windValue)
            .setTextColor(
                R.id.tvWind,
                if (WindUtils.parseLevel(wind.level) >  5) maxColor else colorNormal
            )
            .setText(R.id.tvPressureValue, "${item.pressureValue}hPa")
            .setText(R.id.tvHumidityValue, item.humidityValue)
            .setTextColor(
                R.id.tvHumidityValue, (item.humidityFloat?.roundToInt()?.let {
                    when (it) {
                        minHumidity -> minColor
                        maxHumidity -> maxColor
                        else -> null
                    }
                }) ?: colorNormal
            )
            .setText(R.id.tvUltravioletValue, item.ultravioletValue)
        helper.getView<View>(R.id.rlRoot).setOnFastDoubleClickListener {
            Tracker.onClick(it)
            RyStatisticHelper.contrastClick("天气详情")
            AqiDetailRouter.open(mContext, OsCurrentCity.instance.areaCode, OsCurrentCity.instance.cityName, item.dateStr)
        }
        SkyconUtils.loadLottieBg(helper.getView<LottieAnimationView>(R.id.lottieBg), skycon.all)
    }


}

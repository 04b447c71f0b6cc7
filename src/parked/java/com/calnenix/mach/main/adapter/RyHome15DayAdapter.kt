/*
 * Binds each day of a forecast list into a row with the date, day and night weather icons and
 * text, the high and low temperatures, an air-quality tag and a vertical temperature bar. The
 * constructor scans the initial list once to find the range of highs and lows. convert then places
 * each row's bar and temperature labels between two fixed y bounds, using that range through
 * RyWeatherIndexChartView.getStartY. Tapping a row logs the click and opens the air-quality detail
 * screen for the current city and that row's date.
 */
package com.calnenix.mach.main.adapter

import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.resUtils.color
import com.comm.common_res.resUtils.px
import com.comm.common_res.resUtils.setHeight
import com.comm.common_res.resUtils.setMarginTop
import com.comm.common_res.resUtils.setMargins
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.instance.OsCurrentCity
import com.component.statistic.helper.RyStatisticHelper
import com.sun.moon.weather.R
import com.calnenix.mach.app.RyMainApp
import com.calnenix.mach.business.widget.RyWeatherIndexChartView
import unnamed.AirQualityUtils
import unnamed.AqiDetailRouter
import unnamed.WeatherHelper
import unnamed.WeatherTextUtils

class RyHome15DayAdapter : SelectAdapter<D45WeatherX, BaseViewHolder> {

    /**
     * Only the constructor fills these range fields, from the list passed in. Data set later does
     * not update them, and an empty list leaves all four at 0.
     */
    var dayMinTemp = 0
    var dayMaxTemp = 0
    var nightMinTemp = 0
    var nightMaxTemp = 0

    constructor(day15List : ArrayList<D45WeatherX>? = null) :  super(R.layout.ry_item_home_15_day, day15List){
       // The first item seeds both min and max, and each later item can move only one bound,
       // whichever branch of when matches first. For highs of 20, 25 and 18 the pass gives
       // dayMinTemp 18 and dayMaxTemp 25.
       for((index,child) in data.withIndex()){
           val avgTemp = child.maxTemp
           when{
                index == 0 ->{
                    dayMinTemp = avgTemp
                    dayMaxTemp = avgTemp
                }
               avgTemp < dayMinTemp ->{
                   dayMinTemp = avgTemp
               }
               avgTemp> dayMaxTemp ->{
                   dayMaxTemp = avgTemp
               }
           }

           val nightTemp = child.minTemp
           when{
               index == 0 ->{
                   nightMinTemp = nightTemp
                   nightMaxTemp = nightTemp
               }
               nightTemp < nightMinTemp ->{
                   nightMinTemp = nightTemp
               }
               nightTemp> nightMaxTemp ->{
                   nightMaxTemp = nightTemp
               }
           }
       }
    }

    /**
     * Pixel y bounds for the temperature bar, resolved from dimensions on first access and then
     * reused for every row.
     */
    val startEnableY: Float by lazy {
        mContext.px(R.dimen.dp_145).toFloat()
    }
    val endEnableY: Float by lazy {
        mContext.px(R.dimen.dp_228).toFloat()
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val layoutPosition = helper.layoutPosition
        // A row whose item has no skycon returns here, before any of its views are bound.
        val skyCon = item.skycon ?: return

        var nextItem = item
        if (layoutPosition != data.size - 1) {
            nextItem = data[layoutPosition + 1]
        }
        helper.setText(R.id.tvDateInfo, item.getDateDesc(3))
                .setText(R.id.tvDate, item.currentDateForNormal)
            //白天天气
            .setImageDrawable(R.id.ivWeatherDay, WeatherHelper.getStaticSkycon(RyMainApp.getContext(),skyCon.day,false))
            .setText(R.id.tvWeatherDay, WeatherTextUtils.getWeatherDesc(skyCon.day))
            .setTextColor(
                    R.id.tvWeatherDay,
                if(WeatherHelper.isDustOrRain(skyCon.day)){
                    mContext.color(R.color.color_text_rain)
                }else{
                    mContext.color(R.color.app_theme_text_first_level)
                }
            )
            //夜间天气
            .setImageDrawable(R.id.ivWeatherNight, WeatherHelper.getStaticSkycon(RyMainApp.getContext(),skyCon.night,true))
            .setText(R.id.tvWeatherNight, WeatherTextUtils.getWeatherDesc(skyCon.night))
            .setTextColor(
                    R.id.tvWeatherNight,
                if(!WeatherHelper.isDustOrRain(skyCon.night)){
                    mContext.color(R.color.app_theme_text_first_level)
                }else{
                    mContext.color(R.color.color_text_rain)
                }
            )
            //温度
            .setText(R.id.tvTempMax, "${item.maxTemp}°")
            .setText(R.id.tvTempMin, "${item.minTemp}°")
            .setGone(R.id.bgSelected, isSelect).apply {
                //空气质量
                val tvAir = getView<TextView>(R.id.tvAir)
                // With no aqi the tag is left as it was. An avg that truncates to 0 or less shows
                // a placeholder instead of a level; for example, 0.6 becomes 0.
                val aqi = item.aqi
                if (aqi != null) {
                    val avg = aqi.avg
                    tvAir!!.setBackgroundResource(
                            AirQualityUtils.getAqiBackgroundRes(avg.toDouble()))
                    val anInt = avg.toInt()
                    if (anInt <= 0) {
                        tvAir.text = "无"
                    } else {
                        tvAir.text = AirQualityUtils.getAqiLevelText(anInt)
                    }
                }
            }

        val rlRoot = helper.getView<View>(R.id.rlRoot)
        rlRoot.setOnFastDoubleClickListener {
            Tracker.onClick(it)
            RyStatisticHelper.nearbydayClick(item.currentDateForNormal)
            AqiDetailRouter.start(mContext,OsCurrentCity.getInstance().areaCode,OsCurrentCity.getInstance().cityName,item.dateStr)
        }
        //点击间距
        rlRoot.setMargins(right = mContext.px(R.dimen.home_15_day_padding_width))
        //设置曲线
        val startY =
            RyWeatherIndexChartView.getStartY(
                item.maxTemp,
                dayMaxTemp,
                nightMinTemp,
                startEnableY,
                endEnableY
            ).toInt()
        // startY maps this day's high and endY maps its low through the same getStartY call with
        // the same range, dayMaxTemp to nightMinTemp, so all rows share one vertical scale.
        val endY =
            RyWeatherIndexChartView.getStartY(
                item.minTemp,
                dayMaxTemp,
                nightMinTemp,
                startEnableY,
                endEnableY
            ).toInt()

        // The bar begins at startY and spans endY minus startY pixels, so it covers the distance
        // between the day's high and low points.
        helper.getView<View>(R.id.tempView).apply {
            setMarginTop(startY)
            setHeight(endY-startY)
        }

        // The high label's margin is startY's distance from startEnableY plus dp_115. For example,
        // a startY equal to startEnableY gives a margin of exactly dp_115 px.
        helper.getView<View>(R.id.tvTempMax)
            .setMarginTop(startY - startEnableY.toInt() + mContext.px(R.dimen.dp_115))

        // The low label is placed the same way, measured from endEnableY with a dp_235 base.
        helper.getView<View>(R.id.tvTempMin)
            .setMarginTop(endY-endEnableY.toInt() + mContext.px(R.dimen.dp_235))
    }
}

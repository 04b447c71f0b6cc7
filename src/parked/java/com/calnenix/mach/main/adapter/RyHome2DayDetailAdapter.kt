/*
 * Fills a per-day detail cell with the date, temperature range, day and night weather text and
 * icons, and air quality. It sizes the cell to half the usable screen width and wires a click that
 * leads to that day's detail page. Everything is computed from the bound item alone, except the
 * divider, which depends on the row's position in data.
 */
package com.calnenix.mach.main.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.color
import com.comm.common_res.resUtils.px
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_res.resUtils.setWidth
import com.component.statistic.helper.RyStatisticHelper
import com.sun.moon.weather.R
import unnamed.ScreenUtil
import unnamed.WeatherHelper
import unnamed.WeatherTextHelper

@SuppressLint("SetTextI18n")
class RyHome2DayDetailAdapter(day3List: ArrayList<D45WeatherX>? = null) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.ry_layout_item_home_2_day_detail, day3List) {

    override fun convert(helper: BaseViewHolder, item: D45WeatherX, isSelect: Boolean) {
        val position = helper.layoutPosition

        val mContext = this.mContext

        // Sky text uses the rain colour when WeatherHelper.isDustOrRain is true for that half of
        // the day; the night call writes the same test negated. The divider is shown on every row
        // except the last.
        helper.setText(R.id.todayTitle, item.getDateDesc(3))
            .setText(R.id.todayTemp, item.tempScopeValue)
            .setText(R.id.todayDaySkyDesc, WeatherTextHelper.getSkyconText(item.skycon?.day))
            .setTextColor(
                R.id.todayDaySkyDesc, mContext.color(
                    if (WeatherHelper.isDustOrRain(item.skycon?.day)) R.color.color_text_rain
                    else R.color.app_theme_text_first_level
                )
            )
            .setImageDrawable(R.id.todayDaySkyIcon, item.getSkycon(mContext))
            .setText(R.id.todayNightSkyDesc, WeatherTextHelper.getSkyconText(item.skycon?.night))
            .setTextColor(
                R.id.todayNightSkyDesc, mContext.color(
                    if (!WeatherHelper.isDustOrRain(item.skycon?.night)) R.color.app_theme_text_first_level
                    else R.color.color_text_rain
                )
            )
            .setImageDrawable(R.id.todayNightSkyIcon, item.getNightSkycon(mContext))
            .setBackgroundRes(R.id.todayAirQuality, WeatherTextHelper.getAqiBackgroundRes(item.aqiValue.toDouble()))
            .setGone(R.id.contrast_divide, position != data.lastIndex)

        // A non-positive AQI shows 无 instead of the description, while the background set above is
        // still picked from the raw value.
        item.aqiValue.let {
            if (it <= 0) {
                helper.setText(R.id.todayAirQuality, "无")
            } else {
                helper.setText(R.id.todayAirQuality, item.aqiDesc)
            }
        }

        helper.getView<View>(R.id.root_view).apply {
            // Screen width minus dp_24, halved: for example, 1080 px and a 72 px margin give 504
            // px per cell.
            val rootViewWidth = (ScreenUtil.getScreenWidth(mContext) - mContext.px(R.dimen.dp_24)) / 2
            setWidth(rootViewWidth)

            // The statistic call runs before navigation; the date is passed as a string together
            // with the fixed source tag home_page.
            this.setOnFastDoubleClickListener {

                RyStatisticHelper.contrastClick("天气详情")

                WeatherDataHelper.get().turnToDayInfoPage(
                    mContext, item.date.toString(), "home_page"
                )
            }
        }
    }
}

/*
 * Shows a centre dialog after the located city changes, comparing live weather at the previous
 * coordinates with the current realtime data. showDialog reads the cached previous and current
 * city and coordinates, and exits through dismissDialog when the city has not changed or a
 * coordinate is missing. Otherwise it defers the comparison. The deferred block fetches the
 * previous location's data in a MainScope coroutine that is cancelled when the activity is
 * destroyed, then fills the dialog with titles, temperatures, distance and a tip from getTips.
 */
package com.calnenix.mach.helper.dialog

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.cache.OsLbsCache
import com.comm.widget.dialog.BaseCenterDialog
import com.component.statistic.base.RyStatistic
import com.component.statistic.bean.RyEventBean
import com.zalrilor.libary.utils.log.TsLog
import com.sun.moon.weather.R
import com.calnenix.mach.app.RyMainApp
import com.calnenix.mach.comm.RyCurrWeatherDataHelper
import com.calnenix.mach.main.fragment.mvvm.vm.RyWeatherModel

import kotlin.math.roundToInt

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import unnamed.o60
import unnamed.r20

class RyDiffCityWeatherTipTask(var activity: FragmentActivity) : r20(activity) {

    private val rainTipsFormat = "现在正在下%s，出门记得带上伞！"//%s 小雨/中雨/大雨
    private val smogTipsFormat = "现在%s，戴好口罩再出门！"//%s 轻度雾霾/重度雾霾
    /**
     * Fallback tip, used when skycon is empty or is not one of the listed codes.
     */
    private val deftTipsFormat = "赶路辛苦了，注意休息一下！"
    /**
     * Returned whenever the absolute difference is at least 5, unless skycon is empty.
     */
    private val tempTips = "温差较大，注意防护！"

    init {
        this.currentOrder = 103
    }

    /**
     * Checks run in this order: an empty or null skycon gives the default tip even when the
     * difference is large, then an absolute difference of at least 5 gives the temperature tip,
     * then skycon picks a format. For example, "LIGHT_RAIN" with 3.2 gives the rain format filled
     * with 小雨, and with -5.0 it gives the temperature tip.
     */
    fun getTips(skycon: String?, diffTemp: Double): String {
        TsLog.d("LyDiffCityWeatherTipTask skycon=$skycon diffTemp=$diffTemp")
        val kDefaultStr = deftTipsFormat
        if (TextUtils.isEmpty(skycon)) {
            return kDefaultStr
        }
        // A large temperature difference takes precedence over the weather tip
        if (Math.abs(diffTemp) >= 5) {
            return tempTips
        }
        return when (skycon) {
            "RAIN" -> String.format(rainTipsFormat, "局部降雨")
            "LIGHT_HAZE" -> String.format(smogTipsFormat, "轻度雾霾")
            "LIGHT_RAIN" -> String.format(rainTipsFormat, "小雨")
            "LIGHT_SNOW" -> String.format(rainTipsFormat, "小雪")
            "MODERATE_HAZE" -> String.format(smogTipsFormat, "中度雾霾")
            "MODERATE_RAIN" -> String.format(rainTipsFormat, "中雨")
            "MODERATE_SNOW" -> String.format(rainTipsFormat, "中雪")
            "STORM_SNOW" -> String.format(rainTipsFormat, "暴雪")
            "HEAVY_HAZE" -> String.format(smogTipsFormat, "重度霧霾")
            "HEAVY_RAIN" -> String.format(rainTipsFormat, "大雨")
            "HEAVY_SNOW" -> String.format(rainTipsFormat, "大雪")
            "PARTLY_RAIN" -> String.format(rainTipsFormat, "局部降雨")
            else -> kDefaultStr
        }
    }

    override fun showDialog(tip: o60?) {

        // The cache is read once here, so the deferred block uses these values and not whatever
        // the cache holds when it runs.
        val preCity = OsLbsCache.preCity
        val preDistrict = OsLbsCache.preDistrict
        val city = OsLbsCache.city
        val district = OsLbsCache.districtName
        TsLog.d(
            "tslog",
            "LyDiffCityWeatherTipTask preCity=$preCity, preDistrict =$preDistrict city=$city district=$district"
        )
        // No tip is shown when either city is missing or the two names are equal, so a district
        // change within the same city does not count.
        if (TextUtils.isEmpty(preCity) || TextUtils.isEmpty(city) || TextUtils.equals(
                preCity,
                city
            )
        ) {
            dismissDialog()
            return
        }

        val preLat = OsLbsCache.preLat
        val preLon = OsLbsCache.preLon
        val lat = OsLbsCache.lat
        val lon = OsLbsCache.lon
        TsLog.d("tslog", "LyDiffCityWeatherTipTask preLat=$preLat, preLon=$preLon, lat=$lat, lon=$lon")
        if (TextUtils.isEmpty(preLat) || TextUtils.isEmpty(preLon)
            || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)
        ) {
            dismissDialog()
            return
        }

        // Compare the previous city's live weather with the current one after a short delay
        RyMainApp.postDelay({

            // The current realtime data comes from the helper and not from a request, and without
            // it there is nothing to compare.
            val currRealTime = RyCurrWeatherDataHelper.getRealtimeData()
            if (currRealTime == null) {
                TsLog.d("tslog", "curr real data is null")
                dismissDialog()
                return@postDelay
            }

            // The delay can outlive the activity, so the activity is checked before a scope is
            // tied to its lifecycle.
            if (activity.isFinishing || activity.isDestroyed) {
                dismissDialog()
                return@postDelay
            }
            // Each call creates a fresh MainScope, and the observer cancels it on ON_DESTROY so
            // the pending request stops with the activity.
            val scope = MainScope()
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    scope.cancel()
                }
            })
            scope.launch {

                val model = RyWeatherModel(activity.application)
                // This call suspends during the fetch, so the activity is checked again
                // afterwards.
                val realTimeData = model.requestRealTimeData(activity, preLat, preLon)
                if (realTimeData == null) {
                    TsLog.d("tslog", "LyDiffCityWeatherTipTask pre real data is null")
                    dismissDialog()
                    return@launch
                }
                if (activity.isFinishing || activity.isDestroyed) {
                    dismissDialog()
                    return@launch
                }

                // A district name ending in 市 is shown as the title, and otherwise the city name
                // is used.
                val cityTitle = if (!TextUtils.isEmpty(district) && district!!.endsWith("市")) {
                    district
                } else {
                    city
                }
                val preCityTitle = if (!TextUtils.isEmpty(preDistrict) && preDistrict!!.endsWith("市")) {
                    preDistrict
                } else {
                    preCity
                }

                // A positive value means the previous place was warmer. For example, 20.4 and 14.1
                // give 6.3, which is shown as 下降6° and selects the temperature tip.
                val tempDiff = realTimeData.temperature - currRealTime.temperature
                val latLng1 = LatLng(preLat!!.toDouble(), preLon!!.toDouble())
                val latLng2 = LatLng(lat!!.toDouble(), lon!!.toDouble())
                // calculateLineDistance returns straight-line metres, so dividing by 1000 gives
                // kilometres. For example, 12345 m becomes 12.345, which is shown as 12km.
                val distance = AMapUtils.calculateLineDistance(latLng1, latLng2) / 1000
                TsLog.d("tslog", "distance=$distance, diffTemp=$tempDiff")
                val dialog = BaseCenterDialog(activity, R.layout.ry_layout_dialog_diff_city_tip)
                (dialog.findViewById(R.id.tv_city) as TextView).text = cityTitle
                (dialog.findViewById(R.id.tv_city_change) as TextView).text =
                    "${preCityTitle}(${realTimeData.temperature.roundToInt()}°) → ${cityTitle}(${currRealTime.temperature.roundToInt()}°)"
                (dialog.findViewById(R.id.tv_distance) as TextView).text = "${distance.roundToInt()}km"
                val tvDiffTemp = dialog.findViewById(R.id.tv_diff_temp) as TextView
                if (tempDiff > 0) {
                    tvDiffTemp.text = "下降${Math.abs(tempDiff.roundToInt())}°"
                } else if (tempDiff < 0) {
                    tvDiffTemp.text = "上升${Math.abs(tempDiff.roundToInt())}°"
                } else {
                    tvDiffTemp.text = "无变化"
                }
                (dialog.findViewById(R.id.tv_tips) as TextView).text = getTips(currRealTime.skycon, tempDiff)

                val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
                dialog.setOnShowListener {
                    val bean = RyEventBean()
                    bean.eventCode = "dingwei_remind_show"
                    bean.elementContent = "市级变化时提醒"
                    RyStatistic.onShow(bean)
                }
                ivClose.setOnClickListener{
                    Tracker.onClick(it)
                    dialog.dismiss()
                    val bean = RyEventBean()
                    bean.eventCode = "dingwei_remind_click"
                    bean.elementContent = "市级变化时提醒"
                    bean.clickContent = "关闭"
                    RyStatistic.onClick(bean)
                }
                // Every dismissal, including the close button, reaches dismissDialog, just as the
                // early exits above do.
                dialog.setOnDismissListener {
                    dismissDialog()
                }
                dialog.show()
            }

        }, 4000)
    }
}

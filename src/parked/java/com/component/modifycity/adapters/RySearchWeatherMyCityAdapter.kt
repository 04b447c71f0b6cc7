/*
 * Shows followed cities as cards that each take half the screen width less a margin. An item with
 * an empty areaCode is drawn as the location card; other items show name, temperature range, day
 * and night weather, and default and delete buttons. Setting editState rebinds the whole list
 * through setNewData, which also refreshes the date that decides whether weather is shown.
 * updateItemData patches one city's temperatures and sky condition in place and refreshes only
 * that row.
 */
package com.component.modifycity.adapters

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.utils.getShowName
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.sun.moon.weather.R

import unnamed.WeatherHelper

class RySearchWeatherMyCityAdapter(dataList: MutableList<AttentionCityEntity>?) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.ry_item_search_weather_my_city1, dataList) {
    /**
     * Compared with each item's weatherInfoYYYYMMDD; it is refreshed on every setNewData, so a
     * list kept open past midnight keeps the old date until then.
     */
    var currentDateYYYYMMDD: String = TsTimeUtils.todayYyyyMmDd()

    /**
     * Only the value 1 is treated as edit mode in convert; any other value is normal mode.
     */
    var editState = 0
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Passing the current list back to setNewData rebinds every row and refreshes
            // currentDateYYYYMMDD.
            setNewData(data)
        }

    /**
     * 是否只剩余一个城市（定位）
     */
    private fun isLastCity(): Boolean {
        // True with one item, or with two items where the first has an empty areaCode (the
        // location card plus one city); for [location, city] it is true, for [cityA, cityB] it is
        // false, and an empty or null list gives false.
        mData?.run {
            if (size == 1) return true
            if (TextUtils.isEmpty(get(0).areaCode) && size == 2) return true
        }
        return false
    }

    override fun setNewData(data: MutableList<AttentionCityEntity>?) {
        currentDateYYYYMMDD = TsTimeUtils.todayYyyyMmDd()
        super.setNewData(data)
    }

    fun updateItemData(currentCityData: AttentionCityEntity) {
        if (mData == null) {
            return
        }
        var position = -1
        // Only the first item whose areaCode matches is updated; null entries are skipped.
        for (i in mData.indices) {
            val cityModel: AttentionCityEntity? = mData[i]
            if (cityModel == null) {
                continue
            }
            if (currentCityData.areaCode == cityModel.areaCode) {
                position = i
                cityModel.skyCondition = currentCityData.skyCondition
                break
            }
        }
        // The match is updated in place without replacing the object, and a city not in the list
        // changes nothing.
        if (position >= 0) {
            if (position < mData.size) {
                val cityModel: AttentionCityEntity? = mData[position]
                cityModel?.run {
                    lowestTemperature = currentCityData.lowestTemperature
                    highestTemperature = currentCityData.highestTemperature
                    skyCondition = currentCityData.skyCondition
                }
            }

            // 数据刷新
            notifyItemChanged(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val itemPosition = helper.layoutPosition
        val view = helper.getView<View>(R.id.rlRoot)
        val layoutParams = view.layoutParams
        // For a 1080 px screen at density 3, 36 dp is 108 px, so each card is (1080 - 108) / 2 =
        // 486 px wide.
        layoutParams.width = (TsDisplayUtils.getScreenWidth(mContext) - TsDisplayUtils.dip2px(mContext, 36f)) / 2
        view.layoutParams = layoutParams
        //判断是定位城市还是添加城市
        if (TextUtils.isEmpty(item.areaCode)) {
            // The location card is the only clickable part for this item.
            helper.setVisible(R.id.location_rlyt, true)
                    .setVisible(R.id.city_clyt, false)
                    .addOnClickListener(R.id.location_rlyt)
        } else {
            helper.setVisible(R.id.city_clyt, true)
                    .setVisible(R.id.location_rlyt, false)
            // With setGone true meaning visible, edit controls show only in edit mode, the weather
            // block only when the data is from today and not editing, and the temperature only
            // when the data is from today.
            val isEdit = editState == 1
            helper.setText(R.id.tvAttentionCityName, getShowName(item))
                    .setText(R.id.tvTemp, "${item.lowestTemperature}~${item.highestTemperature}°")
                    .setText(R.id.tvWeatherDay, WeatherHelper.getWeatherText(item.skyDay))
                    .setText(R.id.tvWeatherNight, WeatherHelper.getWeatherText(item.skyNight))
                    .setImageDrawable(R.id.ivWeatherDay, WeatherHelper.getStaticSkycon(mContext, item.skyDay, false))
                    .setImageDrawable(R.id.ivWeatherNight, WeatherHelper.getStaticSkycon(mContext, item.skyNight, true))
                    .addOnClickListener(R.id.tvDefault)
                    .addOnClickListener(R.id.tvDelete)
                    .addOnClickListener(R.id.city_clyt)
                    .setGone(R.id.edit_rlyt, isEdit)
                    .setGone(R.id.rlWeather, currentDateYYYYMMDD == item.weatherInfoYYYYMMDD && !isEdit)
                    .setGone(R.id.tvTemp, currentDateYYYYMMDD == item.weatherInfoYYYYMMDD)
            val tvDefault = helper.getView<TextView>(R.id.tvDefault)
            // The default city's button is dimmed and relabelled, but its click listener added
            // above still applies.
            if (item.isDefaultCity) {
                tvDefault.setTextColor(mContext.resources.getColor(R.color.whitle_30))
                tvDefault.text = "已是天气提醒城市"
                tvDefault.setBackgroundResource(R.drawable.bg_button_blue_30)
            } else {
                tvDefault.setTextColor(mContext.resources.getColor(R.color.white))
                tvDefault.text = "设为天气提醒城市"
                tvDefault.setBackgroundResource(R.drawable.bg_button_blue)
            }
            val tvDelete = helper.getView<TextView>(R.id.tvDelete)
            // Only the delete button's look changes when one city is left; its click listener
            // added above is still attached.
            if (isLastCity()) {
                tvDelete.setTextColor(mContext.resources.getColor(R.color.whitle_30))
                tvDelete.setBackgroundResource(R.drawable.ry_bg_search_delete_button_30)
            } else {
                tvDelete.setTextColor(mContext.resources.getColor(R.color.white))
                tvDelete.setBackgroundResource(R.drawable.ry_bg_search_delete_button)
            }
        }
    }

}

/*
 * Binds the followed-city rows on a settings screen. Each row shows a city name and a default-city
 * label, and shows a temperature range and sky icon only when its weather data is dated today.
 * setDatas replaces the whole list and refreshes the stored date that convert compares against.
 * updateItemData instead copies new weather into one matching row and redraws only that row.
 * editState switches every row between normal mode (weather shown, row clickable) and edit mode
 * (weather hidden, delete icon shown); setEditState only stores the value, so rows keep their old
 * look until they are rebound.
 */
package com.component.modifycity.adapters

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.service.dbcitys.entity.AttentionCityEntity
import app.font.text.utils.TextFontUtils
import app.font.text.utils.TextFontUtils.FontFamily
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.comm.common_res.resUtils.WeatherIconUtils
import com.component.modifycity.service.XwEdSubDelegateService
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sun.moon.weather.R

/**
 * 设置页面关注的城市列表
 */
class XwSettingAttentionCityAdapter(context: Context, data: List<AttentionCityEntity>?) :
        BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(data) {
    /**
     * Label for rows that are not the default city; resolved once in init rather than on every
     * bind.
     */
    private val setDefaultCity: String
    /**
     * Label for the row that is already the default; convert shows it dimmed and not clickable.
     */
    private val hasDefaultCity: String
    /**
     * convert treats 1 as edit mode and any other value as normal mode.
     */
    private var editState = 0
    /**
     * Today's date, compared with each entity's weatherInfoYYYYMMDD; it changes only through
     * setCurrentDateYYYYMMDD, so rows bound after midnight without a refresh are still checked
     * against the earlier day.
     */
    private var currentDateYYYYMMDD = TsTimeUtils.todayYyyyMmDd()
    private val context: Context?
    fun resetItemView(holder: BaseViewHolder) {
        // Recycled holders still carry the previous city's text and icon, so they are cleared
        // first; anything convert later skips, such as out-of-date weather, stays blank.
        holder.setText(R.id.tv_attention_city_temperature, "")
                .setText(R.id.tv_attention_city_name, "")
                .setImageResource(R.id.iv_attention_weather_icon, 0)
    }

    fun getEditState(): Int {
        return editState
    }

    fun setEditState(editState: Int) {
        this.editState = editState
    }

    fun getCurrentDateYYYYMMDD(): String {
        return currentDateYYYYMMDD
    }

    /**
     * Re-reads today's date; setDatas calls it before notifying so the full rebind uses the
     * current day.
     */
    fun setCurrentDateYYYYMMDD(){
        this.currentDateYYYYMMDD = TsTimeUtils.todayYyyyMmDd()
    }

    fun setDatas(datas: List<AttentionCityEntity>?) {
        // Keeps the given list reference instead of copying it.
        mData = datas
        setCurrentDateYYYYMMDD()
        notifyDataSetChanged()
    }

    /**
     * Finds the first row whose id matches and copies its temperatures and sky condition; with no
     * match, nothing changes and no redraw happens. Example: ids [3, 7, 9] updated with id 7 gives
     * valuePosition 1 and notifyItemChanged(1).
     */
    fun updateItemData(currentCityData: AttentionCityEntity) {
        if (mData == null) {
            return
        }
        var valuePosition = -1
        for (i in mData.indices) {
            if (mData[i] == null) {
                continue
            }
            if (currentCityData.id == mData.get(i)!!.id) {
                valuePosition = i
                mData[i]!!.skyCondition = currentCityData.skyCondition
                break
            }
        }
        if (valuePosition >= 0) {
            if (valuePosition < mData.size) {
                val cityWeatherDetailXwEntity = mData[valuePosition]
                if (cityWeatherDetailXwEntity != null) {
                    cityWeatherDetailXwEntity.lowestTemperature = currentCityData.lowestTemperature
                    cityWeatherDetailXwEntity.highestTemperature = currentCityData.highestTemperature
                    cityWeatherDetailXwEntity.skyCondition = currentCityData.skyCondition
                }
            }
            notifyItemChanged(valuePosition)
        }
    }

    override fun convert(holder: BaseViewHolder?, cityData: AttentionCityEntity?) {
        System.currentTimeMillis()
        if (holder == null || cityData == null) {
            return
        }
        resetItemView(holder)
        // Child-view clicks for delete and the row body reach BaseQuickAdapter's item-child click
        // listener.
        holder.addOnClickListener(R.id.tv_right_delete)
        holder.addOnClickListener(R.id.rl_city_item)
        val cityItem = holder.getView<RelativeLayout>(R.id.rl_city_item)
        val setDefaultCityTextView = holder.getView<TextView>(R.id.tv_default_city_set)
        // isDefault == 1 marks the default city: its label is dimmed, its click is not registered,
        // and it gets the highlighted background only in edit mode.
        if (cityData.isDefault == 1) {
            setDefaultCityTextView.setText(hasDefaultCity)
            setDefaultCityTextView.alpha = 0.4f
            setDefaultCityTextView.isClickable = false
            if (editState == 1) {
                holder.setBackgroundRes(R.id.rl_city_item, R.drawable.xw_setting_attention_city_select_horizontal)
            } else {
                holder.setBackgroundRes(R.id.rl_city_item, 0)
            }
        } else {
            setDefaultCityTextView.setText(setDefaultCity)
            setDefaultCityTextView.alpha = 1f
            setDefaultCityTextView.isClickable = true
            holder.addOnClickListener(R.id.tv_default_city_set)
            holder.setBackgroundRes(R.id.rl_city_item, 0)
        }
        //把关注地区的名称、当前的位置、天气等信息显示出来
        val realPositionCityName =
                holder.getView<TextView>(R.id.tv_attention_detail_address)
        val positionParentLayout = holder.getView<RelativeLayout>(R.id.rl_city_item)
        // For the location city, the title comes from the location service; the stored cityName is
        // used only when the district is blank.
        if (cityData.isPosition == 1) {
            //是定位城市
            holder.setVisible(R.id.tv_attention_location, true)
            XwEdSubDelegateService.getInstance().locationDistrict.also {
                // Trims every char at or below a space, both leading and trailing, as String.trim
                // does.
                val locationCurrentCity = it?.trim { it <= ' ' }

                //获取详细的地区信息
                val locationDetailAddress =
                        XwEdSubDelegateService.getInstance().locationDetailAddress
                if (!TextUtils.isEmpty(locationCurrentCity)) {
                    //地区不为空：详细位置为标题，地区名称为副标题
                    val detailAddress: CharSequence?
                    if (!TextUtils.isEmpty(locationDetailAddress)) {
                        // With both district and detailed address present, the detailed address is
                        // the title and the district becomes the visible subtitle; with only a
                        // district, the district is the title and the subtitle is hidden.
                        detailAddress = locationCurrentCity
                        holder.setText(R.id.tv_attention_city_name, locationDetailAddress)
                        holder.setText(R.id.tv_attention_detail_address, detailAddress)
                        realPositionCityName.visibility = View.VISIBLE
                    } else {
                        holder.setText(R.id.tv_attention_city_name, locationCurrentCity)
                        realPositionCityName.visibility = View.GONE
                    }
                } else {
                    //区县名称为空，以之前的定位的城市名称显示出来
                    val previousCityName = cityData.cityName?.trim { it <= ' ' }
                    // If the stored name is blank as well, the title stays empty from
                    // resetItemView.
                    if (!TextUtils.isEmpty(previousCityName)) {
                        holder.setText(R.id.tv_attention_city_name, previousCityName)
                    }
                    realPositionCityName.visibility = View.GONE
                }
            }
        } else {
            holder.setText(R.id.tv_attention_city_name, cityData.cityName)
            realPositionCityName.visibility = View.GONE
            holder.setVisible(R.id.tv_attention_location, false)
        }

        //获取天气信息过程,
        if (!TextUtils.isEmpty(cityData.weatherInfoYYYYMMDD) && cityData.weatherInfoYYYYMMDD == currentDateYYYYMMDD) {
            //数据日期 和 当前日期是同一天，才显示天气数据
            var weatherTmpRangeInfo = ""
            // Temperatures are shown only when both ends exist, e.g. low "3" and high "12" give
            // "3~12°"; the whole weather block is skipped unless the data date equals
            // currentDateYYYYMMDD.
            if (!TextUtils.isEmpty(cityData.lowestTemperature) && !TextUtils.isEmpty(cityData.highestTemperature)) {
                weatherTmpRangeInfo =
                        cityData.lowestTemperature + "~" + cityData.highestTemperature + "°"
                val temperatureView =
                        holder.getView<TextView>(R.id.tv_attention_city_temperature)
                TextFontUtils.setFontFamily(temperatureView, FontFamily.RobotoRegular)
                temperatureView.text = weatherTmpRangeInfo
            }
            val weatherIcon =
                    holder.getView<ImageView>(R.id.iv_attention_weather_icon)
            if (!TextUtils.isEmpty(cityData.skyCondition)) {
                TsLog.e(
                        "SettingFragment",
                        "=====" + cityData.cityName + "====" + cityData.skyCondition
                )
                // WeatherIconUtils maps the sky condition to an icon resource, which Glide then
                // loads; the load is skipped for a destroyed Activity, because Glide refuses to
                // start a request for one.
                val skycon =
                        WeatherIconUtils.getSkycon(context!!, cityData.skyCondition, false)
                weatherIcon.visibility = View.VISIBLE
                if (context != null) {
                    if (!(context as Activity?)!!.isDestroyed) {
                        Glide.with((context as Activity?)!!).load(skycon).into(weatherIcon)
                    }
                }
            } else {
                weatherIcon.visibility = View.GONE
            }
        }
        // This runs after the weather block, so in edit mode it hides the temperature and icon
        // whatever was set above, and shows the edit controls and delete icon.
        if (editState == 1) {
            holder.setVisible(R.id.tv_attention_city_temperature, false)
                    .setVisible(R.id.iv_attention_weather_icon, false)
                    .setVisible(R.id.ll_edit_attention_city, true)
                    .setVisible(R.id.iv_attention_city_delete_icon, true)
                    .addOnClickListener(R.id.iv_attention_city_delete_icon)
            // A non-clickable row body keeps taps in edit mode from acting like a normal row tap.
            positionParentLayout.isClickable = false
        } else {
            holder.setVisible(R.id.tv_attention_city_temperature, true)
                    .setVisible(R.id.iv_attention_weather_icon, true)
                    .setVisible(R.id.ll_edit_attention_city, false)
            val deleteView = holder.getView<ImageView>(R.id.iv_attention_city_delete_icon)
            deleteView?.visibility = View.GONE
            positionParentLayout.isClickable = true
        }
    }

    companion object {
        private const val TAG = "AttentionCityAdapter"
        const val CITY_ITEM_TYPE = 1
    }

    init {
        this.context = context
        // getItemType ignores the data, so every entity uses the single registered layout.
        multiTypeDelegate = object : MultiTypeDelegate<AttentionCityEntity?>(){
            override fun getItemType(data: AttentionCityEntity?): Int {
                return CITY_ITEM_TYPE
            }
        }
        multiTypeDelegate.registerItemType(
                CITY_ITEM_TYPE,
                R.layout.xw_setting_attention_city_weather_item
        )
        setDefaultCity = context.resources.getString(R.string.xt_set_default_city)
        hasDefaultCity = context.resources.getString(R.string.xt_has_defaulted_city)
    }
}

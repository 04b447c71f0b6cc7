/*
 * Shows a day-by-day temperature trend: one row per forecast day with its date and max/min text, a
 * line chart fed with the rounded daily max and min, and a four-step scale on the left. The public
 * refreshData overloads compute the scale first and then draw the rows. The rows are reused or
 * rebuilt, and the shared maxTemp and minTemp lists are refilled in row order before trendLines
 * receives them. When the ad has not finished, an unlock panel replaces the content, and its
 * callback runs the listener given to setOnLookAdAdListener.
 */
package com.alviria.mach.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.resUtils.MathUtils
import com.comm.common_sdk.instance.OsCurrentCity
import com.comm.widget.helper.DoubleClickUtils
import com.zalrilor.libary.utils.TsDisplayUtils
import com.alviria.mach.databinding.XwViewItemFortyFiveChartBinding
import com.sun.moon.weather.R

import com.alviria.mach.helper.XwNavigationHelper

import kotlin.math.roundToInt

class XwFortyFiveChartView : LinearLayout {
  lateinit var binding: XwViewItemFortyFiveChartBinding

  var windLevel // 风级
      = 0f
  var today = 0
  var dateAlpha = 0f
  private var mLookADClick: (() -> Unit)? = null

  /**
   * Rounded daily maxima in row order, cleared and refilled on every draw and handed to trendLines
   * as an array; minTemp below holds the minima the same way.
   */
  private var maxTemp = ArrayList<Int>()

  private var minTemp = ArrayList<Int>()

  /**
   * Read once when the view is built, so a later font-size change does not reach this instance.
   */
  private val isBigFontSize = FontSizeHelper.get().isBigFontSize

  /**
   * Counter that refreshData(list, width) uses to pick each item. It is reset to 0 before each
   * draw, so it matches the loop index.
   */
  var index=0

  private var adFinish=true
  @JvmOverloads
  constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
      mContext,
      attrs,
      defStyleAttr
  ) {
    // Inflates the binding. Every other method reads the lateinit binding, so this has to run
    // first.
    initData(mContext)
  }


  fun initView() {

  }

  private fun drawFifteenDayWeatherChart(forecastWeatherListResp: List<D45WeatherX>?) {
    // Only a null list returns here; an empty list goes on and clears the rows.
    if (forecastWeatherListResp == null || forecastWeatherListResp.size < 0) {
      return
    }
    binding.trendDaysFrame.visibility = VISIBLE

    // 处理数据
    val padding = TsDisplayUtils.dip2px(context, 27f)
    val margin = TsDisplayUtils.dip2px(context, 12f)

    // Fits about four and a half rows on screen. On a 1080 px screen at density 3, the padding is
    // 81 and the margin 36, so (1080 - 117) / 4.5 gives 214 px per row.
    val width: Int = 4.5f.let {
      ((TsDisplayUtils.getWidthPixels(context) - padding - margin) / it).toInt()
    }

    System.currentTimeMillis()
    index=0
    val topList=forecastWeatherListResp
    // When the row count matches, existing rows are reused and their texts, chart data and tap
    // handlers are rewritten.
    // Otherwise all rows are rebuilt.
    if(binding.trendDaysLayout.childCount>0){
      if(binding.trendDaysLayout.childCount ==topList.size){
        maxTemp.clear()
        minTemp.clear()
        for(i  in topList.indices){
          val childAt=binding.trendDaysLayout.getChildAt(i)
          setData(childAt,topList[i],i)
          bindChartAndClick(childAt,topList[i],i)
        }
      }else{
        binding.trendDaysLayout.removeAllViews()
        refreshData(topList,  width)
      }
    }else{
      binding.trendDaysLayout.removeAllViews()
      refreshData(topList,  width)
    }
    System.currentTimeMillis()

    // The arrays are pushed only after every row has added its values, and today was set by
    // bindChartAndClick along the way.
    binding.trendLines.setTempDay(maxTemp.toIntArray())

    binding.trendLines.setTempNight(minTemp.toIntArray())

    binding.trendLines.setToday(today)

    binding.trendLines.requestLayout()

  }

  private fun refreshData(
      list: List<D45WeatherX>,
      width: Int
  ) {
    maxTemp.clear()
    minTemp.clear()

    list.forEachIndexed { index, weatherX ->
      val inflate: View =
          LayoutInflater.from(context).inflate(R.layout.xw_forty_five_item_date, null, false)

      // this.index starts at 0 here, so it picks the same item as weatherX.
      setData(inflate,list[this.index],this.index++)

      // The row is inflated without a parent, so when its layoutParams are null a fixed size of
      // width × 274dp is used.
      val layoutParams = inflate.layoutParams ?: ViewGroup.LayoutParams(
          width, TsDisplayUtils.dip2px(context, 274f)
      )
      inflate.layoutParams = layoutParams

      binding.trendDaysLayout.addView(inflate)

      bindChartAndClick(inflate,weatherX,index)
    }
  }

  /**
   * Adds the row's day to the temperature chart data and opens that day on tap.
   */
  private fun bindChartAndClick(row: View, weatherX: D45WeatherX, position: Int) {
    //设置 温度折线图数据源
    maxTemp.add(weatherX.temperature?.max?.roundToInt() ?: 0)
    minTemp.add(weatherX.temperature?.min?.roundToInt() ?: 0)

    // Only a day flagged as today moves the marker; otherwise the value from the last draw stays.
    if (weatherX.isToday){
      today=position
    }

    row.setOnClickListener {
      // A second tap in quick succession is ignored.
      if (DoubleClickUtils.isFastDoubleClick) {
        return@setOnClickListener
      }

      XwNavigationHelper.openDayDetail(
        OsCurrentCity.getInstance().areaCode,
        OsCurrentCity.getInstance().cityName,
        weatherX.dateStr
      )
    }
  }

  private fun initLeftData(data: List<D45WeatherX>?) {
    if (data.isNullOrEmpty()) return
    // Both bounds start from the first day, and a missing temperature counts as 0.
    var max: Float = data[0].temperature?.max?.toFloat() ?: 0f
    var min: Float = data[0].temperature?.min?.toFloat() ?: 0f
    data.forEach {
      //find maxTemp and minTemp
      val maxTemp: Float = it.temperature?.max?.toFloat() ?: 0f
      val minTemp: Float = it.temperature?.min?.toFloat() ?: 0f

      if (maxTemp > max) {
        max = maxTemp
      }
      if (minTemp < min) {
        min = minTemp
      }
    }

    // For max 30 and min 18, the scale reads 31, 26, 22 and 18 from top to bottom; the middle two
    // values lie one and two thirds of the way between max and min.
    binding.trendScaleTop.text = "${MathUtils.getValueStringFormat(1 + max)}°"

    binding.trendScaleUpper.text = "${MathUtils.getValueStringFormat((max * 2 + min) / 3)}°"

    binding.trendScaleLower.text = "${MathUtils.getValueStringFormat((min * 2 + max) / 3)}°"

    binding.trendScaleBottom.text = "${MathUtils.getValueStringFormat(min)}°"
  }

  private fun setData(
      v: View,
      data: D45WeatherX,
      index: Int
  ) {
    // The !! throws if the row layout lacks any of these ids.
    val mDate = v.findViewById<TextView>(R.id.textDate)!!
    val maxTem = v.findViewById<TextView>(R.id.chartTemperatureMax)!!
    val minTem = v.findViewById<TextView>(R.id.chartTemperatureMin)!!
    maxTem.text=("${data.maxTemp}°")
    minTem.text=("${data.minTemp}°")
    mDate.text=(data.getDateDesc())
    // Only enlarges the text, so a reused row keeps whatever size it had before.
    if (isBigFontSize) {
      mDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
      maxTem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
      minTem.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
    }

  }


  fun initData(mContext: Context?) {
    binding = XwViewItemFortyFiveChartBinding.inflate(LayoutInflater.from(mContext), this, true)

    binding.trendUnlock.visibility = GONE
    binding.trendUnlock.setCallback { mLookADClick?.invoke() }
  }

  fun isBigFontSize(): Boolean {
    return isBigFontSize
  }

  fun refreshData(isAdPlayFinish: Boolean, data: List<D45WeatherX>?) {
    adFinish=isAdPlayFinish
    // The panels are toggled before the data check, so an empty list still switches them.
    if (isAdPlayFinish) {
      binding.trendUnlock.visibility = GONE
      binding.trendContent.visibility = VISIBLE
    } else {
      binding.trendUnlock.visibility = VISIBLE
      binding.trendContent.visibility = GONE
    }
    if (data.isNullOrEmpty())return
    initLeftData(data)
    drawFifteenDayWeatherChart(data)
  }

  fun setOnLookAdAdListener(listener: () -> Unit) {
    mLookADClick = listener
  }

  /**
   * Unlike the overload above, this one leaves the unlock and content panels as they are.
   */
  fun refreshData(data: List<D45WeatherX>){
    initLeftData(data)
    drawFifteenDayWeatherChart(data)
  }

}

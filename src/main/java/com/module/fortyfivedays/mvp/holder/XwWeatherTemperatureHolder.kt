/*
 * Fills the forty-five-day temperature section. getMaxAndMinTemperature scans the day list for its
 * extreme average temperatures. bindData prints those two values plus two evenly spaced values
 * between them as axis labels, then gives the same list to the line chart. The constructor links
 * the line chart to the trend chart before any binding happens.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.resUtils.MathUtils
import com.module.fortyfivedays.databinding.XwFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean

class XwWeatherTemperatureHolder constructor(itemRainBinding: XwFortyfiveHolderItemTemperatureBinding) :
    CommItemHolder<TsWeatherHolderTemperatureBean>(itemRainBinding.root) {
    @JvmField
    val bindingView: XwFortyfiveHolderItemTemperatureBinding

    init {
        bindingView = itemRainBinding
        //把折线图关联到趋势图上
        itemRainBinding.trendChartView.setTodayChartView(itemRainBinding.lineChartView)
    }

    /**
     * Needs a non-empty list, since data[0] is read first. A missing temp or avg counts as 0. The
     * result is [max, min].
     */
    private fun getMaxAndMinTemperature(data: List<D45RainDayInfo>): Array<Float> {
        var maxTemperature = 0f
        var minTemperature = 0f
        var firstTem = data[0].temp?.avg?:0f
        maxTemperature = firstTem
        minTemperature = firstTem
        for (item in data) {
            var itemTem = item.temp?.avg?:0f
            if (itemTem > maxTemperature) {
                maxTemperature = itemTem
            }
            if (itemTem < minTemperature) {
                minTemperature = itemTem
            }
        }
        return arrayOf(maxTemperature,minTemperature)
    }

    /**
     * 设置数据对象，并将视图代理bindingView更新
     *
     * @param beanTs
     * @param payloads
     */
    override fun bindData(beanTs: TsWeatherHolderTemperatureBean?, payloads: List<Any>?) {
        beanTs?.apply {
            //气温图设置
            var weatherData = dataBean
            if(weatherData.dayInfos!=null && !weatherData.dayInfos!!.isEmpty()){
                var maxAndMinTemperature = getMaxAndMinTemperature(weatherData.dayInfos!!)

                var maxTem = maxAndMinTemperature[0]
                var minTem = maxAndMinTemperature[1]
                bindingView.tvMaxTemperature.text = "${MathUtils.getValueStringFormat(maxTem)}°"
                // The two middle labels split the range into thirds. For max 30 and min 18, upper
                // is (60+18)/3 = 26 and lower is (30+36)/3 = 22.
                bindingView.tvUpperTemperature.text = "${MathUtils.getValueStringFormat((maxTem * 2 + minTem) / 3)}°"
                bindingView.tvLowerTemperature.text = "${MathUtils.getValueStringFormat((maxTem + minTem * 2) / 3)}°"
                bindingView.tvMinTemperature.text =  "${MathUtils.getValueStringFormat(minTem)}°"

                if(weatherData.dayInfos!=null){
                    bindingView.lineChartView.setTempDay(weatherData.dayInfos!!)
                }
                // Asks for a new measure and layout pass after setTempDay has changed the chart's
                // data.
                bindingView.lineChartView.requestLayout()
            }

            // The tips are set even when the day list is null or empty.
            bindingView.tvHeatTip.text = weatherData.heatTip
            bindingView.tvCoolTip.text = weatherData.coolTip
        }
    }

}

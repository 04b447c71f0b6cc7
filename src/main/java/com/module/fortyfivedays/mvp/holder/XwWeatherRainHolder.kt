/*
 * Fills the rain section of the forty-five-day list. bindData hands the rain-day list to
 * setWeatherRainData. That method first has setAdapter pick a vertical or horizontal list. It then
 * finds the first entry dated today or later, counts the entries from there to the end, and shows
 * how many days away the first of them is. dateIsAfter and differentDaysByMillisecond compare
 * dates by their yyyyMMdd strings, so the time of day never matters.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.module.fortyfivedays.databinding.XwFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.mvp.adapter.XwWeatherRainAdapter
import com.module.fortyfivedays.mvp.adapter.XwWeatherRainVerticalAdapter
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import java.util.Date

class XwWeatherRainHolder constructor(itemRainBinding: XwFortyfiveHolderItemRainBinding) :
    CommItemHolder<TsWeatherHolderRainBean>(itemRainBinding.root) {
    @JvmField
    val bindingView: XwFortyfiveHolderItemRainBinding

    init {
        bindingView = itemRainBinding
    }

    /**
     * 根据数据中日期计算出距离今日rain day的时间
     *
     * @param dayInfoList
     */
    private fun calculateRainDay(dayInfoList: List<D45RainDayInfo>) {
        // Starting at size means that if no entry qualifies, subList(size, size) gives an empty
        // list rather than throwing.
        var startRainDay = dayInfoList.size
        for (item in dayInfoList) {
            var dayData = item.date
            if (dateIsAfter(dayData)) {
                startRainDay = dayInfoList.indexOf(item)
                break
            }
        }
        //剩余rain day
        val subList = dayInfoList.subList(startRainDay, dayInfoList.size)
        // These defaults are shown when no entry is today or later.
        var rainDaysStr = "0天"
        var rainLatest = "无"
        if (!subList.isEmpty()) {
            rainDaysStr = "${subList.size}天"
            //最近下雨的天
            val latetDay = subList[0]
            var rainDate = latetDay.date
            var rainBetwen = differentDaysByMillisecond(rainDate)
            if (rainBetwen == 0) {
                rainLatest = "今天"
            } else {
                rainLatest = "${rainBetwen}天后"
            }
        }

        bindingView.textContentRainDays.text = rainDaysStr
        bindingView.textContentRainLatest.text = rainLatest
    }

    /**
     * 判断日期是否为今天或比今天晚
     *
     * @param giveDate
     * @return
     */
    fun dateIsAfter(giveDate: Long): Boolean {
        // A date equal to today's string returns true at once. Otherwise the result is whether
        // TsTimeUtils.judgeYYYYMMDD(given, current) is negative.
        var currentDate = TsTimeUtils.getCurrentYYYYMMDD()
        var givenDateStr = TsTimeUtils.parseYyyyMmDd(Date(giveDate))
        var currentriXl = TextUtils.equals(currentDate, givenDateStr)
        if (currentriXl) {
            return true
        }
        var intTime = TsTimeUtils.judgeYYYYMMDD(givenDateStr, currentDate)
        return intTime < 0
    }

    /**
     * 计算给定日期距离今天相差的天数
     *
     * @param date 日期毫秒值
     * @return 相差天数
     */
    fun differentDaysByMillisecond(date: Long): Int {
        val dfs = TsTimeUtils.YYYYMMDD_FORMAT
        // Formatting to yyyyMMdd and parsing back drops the time of day, so both values fall on
        // the start of their day.
        val begin = dfs.parse(TsTimeUtils.parseYyyyMmDd(Date()))
        val end = dfs.parse(TsTimeUtils.parseYyyyMmDd(Date(date)))
        // For example, a date two days ahead gives 172,800,000 / 86,400,000 = 2. A past date gives
        // a negative count, and the Long division truncates toward zero.
        val between: Long = (end.time - begin.time) / (24 * 60 * 60 * 1000) //除以一天的毫秒数之后的具体天数
        return between.toInt()
    }

    private fun setWeatherRainData(dayInfoList: List<D45RainDayInfo>) {
        // The list is rebuilt from the full input, including entries before today. Only the
        // summary text below uses the filtered tail.
        setAdapter(dayInfoList)

        //找到今天及之后的第一天，从此处开始统计
        var startRainDay = dayInfoList.size
        // Stops at the first qualifying entry. Every later entry is counted whether or not it is
        // itself today or later.
        for (item in dayInfoList) {
            var dayData = item.date
            if (dateIsAfter(dayData)) {
                startRainDay = dayInfoList.indexOf(item)
                break
            }
        }
        //剩余rain day
        val subList = dayInfoList.subList(startRainDay, dayInfoList.size)
        // For example, with five entries where the first two are past, subList holds three and the
        // text reads "3天". If the third entry is three days ahead, the latest text reads "3天后"; if
        // it is today, it reads "今天".
        var rainDaysStr = "0天"
        var rainLatest = "无"
        if (!subList.isEmpty()) {
            rainDaysStr = "${subList.size}天"
            //最近下雨的天
            val latetDay = subList[0]
            var rainDate = latetDay.date
            var rainBetwen = differentDaysByMillisecond(rainDate)
            if (rainBetwen == 0) {
                rainLatest = "今天"
            } else {
                rainLatest = "${rainBetwen}天后"
            }
        }

        bindingView.textContentRainDays.text = rainDaysStr
        bindingView.textContentRainLatest.text = rainLatest
    }

    /**
     * 设置adapter，少于6条时竖向显示，否则横向显示
     *
     * @param dayInfo
     */
    fun setAdapter(dayInfo: List<D45RainDayInfo>) {
        val manager: LinearLayoutManager
        val adapter: BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>
        // The cast assumes the RecyclerView's parent gives it margin layout params, otherwise it
        // throws ClassCastException.
        val margin: ViewGroup.MarginLayoutParams =
            bindingView.recyclerViewRain.layoutParams as ViewGroup.MarginLayoutParams
        // Five entries take the vertical adapter with margins of 8dp and 3dp. Six or more take the
        // horizontal adapter with margins of 20dp and 15dp. mContext comes from the base holder.
        if (dayInfo.size < 6) {
            adapter = XwWeatherRainVerticalAdapter(dayInfo)
            manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            margin.topMargin = TsDisplayUtils.dp2px(mContext, 8f)
            margin.bottomMargin = TsDisplayUtils.dp2px(mContext, 3f)
        } else {
            adapter = XwWeatherRainAdapter(dayInfo)
            manager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            margin.topMargin = TsDisplayUtils.dp2px(mContext, 20f)
            margin.bottomMargin = TsDisplayUtils.dp2px(mContext, 15f)
        }
        bindingView.recyclerViewRain.layoutManager = manager
        // Assigning the params back is what applies the changed margins.
        bindingView.recyclerViewRain.layoutParams = margin
        bindingView.recyclerViewRain.adapter = adapter
    }

    /**
     * 设置数据对象，并将视图代理bindingView更新
     *
     * @param beanTs
     * @param payloads
     */
    override fun bindData(beanTs: TsWeatherHolderRainBean?, payloads: List<Any>?) {
        val data = beanTs?.dataBean
        // The branch runs when payloads is non-null, even if it is empty, and the list is present.
        // A null bean, null list or empty list leaves the views as they were.
        if (payloads?.isNotEmpty() != null && data != null) {
            if (!data.isEmpty()) {
                setWeatherRainData(data)
            }
        }
    }

}

/*
 * Renders the home screen's day-forecast card as a RecyclerView item that switches between a short
 * list and a trend chart, putting the chart and the more-forecast link behind an ad whenever
 * XwAdSelectUtils.isShowAd() says so. bindData trims the incoming day list so it starts at today.
 * It then runs initView, which builds the list adapter and restores the list/chart choice held in
 * isListChecked, and initListener, which wires the clicks. The holder also receives
 * HomeDay45AdClickEvent over EventBus, registered through addEventBusWhileAttached on the root
 * view, to redraw the chart and icon after an ad closes. The detail page is opened through
 * ARouter's FortyFiveDaysService.
 */
package com.alviria.mach.main.holder.item

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.XwHomeTabEvent
import com.comm.common_res.event.HomeVideoGuideEvent
import com.comm.common_res.helper.NetworkUtil
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.resUtils.setMarginTop
import com.zalrilor.libary.utils.TsDisplayUtils as ScreenUtils
import com.component.statistic.base.XtStatistic
import com.component.statistic.bean.XtEventBean
import com.component.statistic.event.XtMainTabItem
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.zalrilor.libary.utils.log.TsLog
import com.alviria.mach.databinding.XwItemHome45dayWeatherBinding
import com.alviria.mach.main.adapter.XwVoice45DayAdapter
import com.alviria.mach.main.bean.XwDayBean
import com.alviria.mach.main.bean.item.XwDays45ItemBean
import com.alviria.mach.utils.ad.XwAdSelectUtils
import com.service.fortyfive.FortyFiveDaysService
import com.service.video.VideoService
import com.sun.moon.weather.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import java.util.ArrayList
import java.util.Date
import com.comm.common_sdk.utils.addEventBusWhileAttached

class XwHomeEveryDayItemHolder(
    binding: XwItemHome45dayWeatherBinding,
    fragment: Fragment,
) : CommItemHolder<XwDays45ItemBean>(binding.root, fragment) {

    private var cityName: String? = null
    private var areaCode: String? = null
    /**
     * Day list after resetData, or null when the bean had no days. Every view path reads it, so it
     * must be assigned before initView runs.
     */
    private var nowDays16Entity: MutableList<D45WeatherX>? = null
    private val itemBinding: XwItemHome45dayWeatherBinding
    /**
     * Remembers list (true) versus trend (false) across rebinds and ad-close events, so a refresh
     * keeps the user's choice instead of falling back to the list.
     */
    private var isListChecked = true
    private var adapter: XwVoice45DayAdapter? = null
    /**
     * Rebuilt on every full bind, and the adapter may be handed a subList view of it.
     */
    var tsDayBeans: MutableList<XwDayBean> = ArrayList()

    init {
        // Registration for onAdCloseListener is delegated to addEventBusWhileAttached, keyed on
        // the root view.
        addEventBusWhileAttached(binding.root, this)
        itemBinding = binding
    }

    /**
     * Caps the chart data. With more than `days` entries it returns a subList view of the first
     * 15, otherwise the list itself, and null or empty input gives null. For example, 20 days with
     * days=15 yields 15, and 12 days yields all 12.
     */
    private fun getDayEntity(days: Int, days16Entitys: MutableList<D45WeatherX>?): List<D45WeatherX>? {
        if (null == days16Entitys || days16Entitys.isEmpty()) {
            return null
        }
        return if (days16Entitys.size > days) {
            days16Entitys.subList(0, 15)
        } else days16Entitys
    }

    private fun gotoDetailPage() {
        TsLog.i("gotoDetailPage")
        if (!NetworkUtil.isNetWorkAvailable(mContext)) {
            TsToastUtils.setToastIntShort(R.string.toast_string_tips_no_net)
            return
        }
        val videoService = ARouter.getInstance().navigation(VideoService::class.java)
        videoService?.gotoVideoListActivity(mContext, "", "", true)
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
    }


    private fun initListener() {

        // Without an ad requirement the tap opens the detail page directly. Otherwise an ad is
        // loaded and both callbacks still navigate, but only the first also switches the card back
        // to list view, without changing isListChecked.
        itemBinding.days15MoreLayout.setOnClickListener {
            // Ignores rapid repeat taps so the ad or the page is not opened twice.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (!isShowAd()) {
                XtStatisticHelper.clickEvent("nearbyday_click", "", "解锁后-更多预报")
                turnToFortyFiveDaysPage(mContext)
            } else {
                XtStatisticHelper.clickEvent("nearbyday_click", "", "解锁前-更多预报")
                XwAdSelectUtils.toLoadAd(
                    mContext as Activity,
                    {
                        itemBinding.days15ListLayout.visibility = View.VISIBLE
                        itemBinding.days15TrendChart.visibility = View.GONE
                        turnToFortyFiveDaysPage(mContext)
                    },
                    {
                        turnToFortyFiveDaysPage(mContext)
                    }
                )
            }
        }

        itemBinding.days15VoiceText.setOnClickListener {
            // Asks the main screen, through XwHomeTabEvent, to switch to the voice tab instead of
            // navigating from here.
            EventBus.getDefault().post(XwHomeTabEvent(XtMainTabItem.VOICE_TAB, 81, "每日预报"))
            XtStatisticHelper.clickEvent("nearbyday_click", "", "语音播报")
        }
    }

    private fun initRecyclerView() {
        if (null == nowDays16Entity || nowDays16Entity!!.isEmpty()) {
            return
        }
        tsDayBeans.clear()
        for (x in nowDays16Entity!!) {
            tsDayBeans.add(XwDayBean(x))
        }
        // A new adapter and layout manager are created on every full bind, with the adapter tied
        // to the fragment's lifecycle.
        adapter = XwVoice45DayAdapter(mFragment.lifecycle, true)
        itemBinding.days15Recycler.layoutManager = LinearLayoutManager(itemView.context)
        itemBinding.days15Recycler.adapter = adapter
        // Shows at most five rows: more than 5 days gives the first 5, and 3 to 5 days gives all
        // of them. Fewer than 3 sets no data, but initView already hides the card below 3, so that
        // case is not reached from there.
        when {
            tsDayBeans.size > 5 -> {
                adapter?.setData(tsDayBeans.subList(0, 5))
            }
            tsDayBeans.size >= 3 -> {
                adapter?.setData(tsDayBeans)
            }
        }
    }

    private fun initView() {
        // With fewer than three days the whole card is hidden, and the adapter, chart and unlock
        // listener are not set up.
        if (nowDays16Entity == null || nowDays16Entity!!.size < 3) {
            setViewGone(itemBinding.days15Root)
            return
        }
        // The more-forecast icon shows whether opening the detail page will first require an ad.
        if (isShowAd()) {
            itemBinding.days15MoreIcon.setImageResource(R.mipmap.xw_icon_home_goto_video)
        } else {
            itemBinding.days15MoreIcon.setImageResource(R.mipmap.xw_icon_home_goto_more)
        }
        initRecyclerView()
        setNormalBottomMargin(itemBinding.days15Root)
        itemBinding.days15Root.setMarginTop(ScreenUtils.dp2px(mContext, 40f))
        // Switch index 0 means list and anything else means trend. Only the trend branch refreshes
        // the chart, passing !isShowAd() together with at most 15 days.
        itemBinding.days15Switch.setOnChangeListener { i: Int ->
            if (i == 0) {
                isListChecked = true
                itemBinding.days15ListLayout.visibility = View.VISIBLE
                itemBinding.days15TrendChart.visibility = View.GONE
                XtStatisticHelper.nearbydayClick("列表", "")
            } else {
                isListChecked = false
                itemBinding.days15ListLayout.visibility = View.GONE
                itemBinding.days15TrendChart.visibility = View.VISIBLE
                itemBinding.days15TrendChart.refreshData(!isShowAd(), getDayEntity(15, nowDays16Entity))
                XtStatisticHelper.nearbydayClick("趋势", "")
            }
        }
        //判断之前的选中状态，在这里做判断刷新
        if (isListChecked) {
            itemBinding.days15ListLayout.visibility = View.VISIBLE
            itemBinding.days15TrendChart.visibility = View.GONE
        } else {
            itemBinding.days15ListLayout.visibility = View.GONE
            itemBinding.days15TrendChart.visibility = View.VISIBLE
            itemBinding.days15TrendChart.refreshData(!isShowAd(), getDayEntity(15, nowDays16Entity))
        }
        // 解锁按钮
        itemBinding.days15TrendChart.setOnLookAdAdListener {
            // Unlock from inside the chart. The first callback shows the chart with the full
            // trimmed list, not capped at 15, and the second redraws it with true as the first
            // argument.
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnLookAdAdListener
            XtStatisticHelper.clickEvent("nearbyday_click", "", "看视频解锁")
            XwAdSelectUtils.toLoadAd(mContext as Activity,
                {
                    itemBinding.days15ListLayout.visibility = View.GONE
                    itemBinding.days15TrendChart.visibility = View.VISIBLE
                    itemBinding.days15TrendChart.refreshData(!isShowAd(), nowDays16Entity)
                },
                {
                    itemBinding.days15TrendChart.refreshData(true, nowDays16Entity)
                })

        }
        // The card's own ad container is hidden on every full bind.
        itemBinding.days15AdLayout.visibility = View.GONE

    }


    private fun isShowAd(): Boolean {
        return XwAdSelectUtils.isShowAd()
    }

    /**
     * Drops days before today by finding the first entry whose date TsTimeUtils.hasSameDay matches
     * with the current Date, then returning a subList view from that index. If no entry matches,
     * the list is returned whole. For example, [yesterday, today, tomorrow] becomes [today,
     * tomorrow].
     */
    private fun resetData(days16Entitys: MutableList<D45WeatherX>?): MutableList<D45WeatherX>? {
        if (null == days16Entitys || days16Entitys.isEmpty()) {
            return null
        }
        var startIndex = -1
        for ((index, x) in days16Entitys.withIndex()) {
            if (TsTimeUtils.hasSameDay(Date(x.date), Date())) {
                startIndex = index
                break
            }
        }
        return if (startIndex != -1 && startIndex < days16Entitys.size) {
            days16Entitys.subList(startIndex, days16Entitys.size)
        } else days16Entitys
    }

    /**
     * Looks up the service through ARouter at call time; when the lookup yields null, nothing
     * happens.
     */
    fun turnToFortyFiveDaysPage(context: Context?) {
        val fortyFiveDaysService = ARouter.getInstance().navigation(FortyFiveDaysService::class.java)
        fortyFiveDaysService?.turnToFortyFiveDaysPage(context, "home_page")
    }

    /**
     * Redraws after an ad closes by restoring the saved list/trend state. In trend mode it passes
     * event.isAdClose to the chart where other paths pass !isShowAd(), and then refreshes the
     * more-icon.
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        val isAdClose = event.isAdClose
        if (isListChecked) {
            itemBinding.days15ListLayout.visibility = View.VISIBLE
            itemBinding.days15TrendChart.visibility = View.GONE
        } else {
            itemBinding.days15ListLayout.visibility = View.GONE
            itemBinding.days15TrendChart.visibility = View.VISIBLE
            itemBinding.days15TrendChart.refreshData(isAdClose, getDayEntity(15, nowDays16Entity))
        }
        if (isShowAd()) {
            itemBinding.days15MoreIcon.setImageResource(R.mipmap.xw_icon_home_goto_video)
        } else {
            itemBinding.days15MoreIcon.setImageResource(R.mipmap.xw_icon_home_goto_more)
        }
    }

    private fun loadVideoAd() {
    }

    /**
     * Only beans flagged refresh do anything. A bind without payloads rebuilds everything from the
     * bean, while a payload bind keeps the current views. Every refresh bind, of either kind,
     * sends the show statistic.
     */
    override fun bindData(days16ItemBean: XwDays45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(days16ItemBean, payloads)
        if (null == days16ItemBean) return
        if (days16ItemBean.refresh) {
            if (payloads == null || payloads.isEmpty()) {
                areaCode = days16ItemBean.areaCode
                cityName = days16ItemBean.cityName
                // Trimmed to start at today before initView reads it.
                nowDays16Entity = resetData(days16ItemBean.day45List)
                initView()
                // Listeners are set after initView, and each full bind replaces the previous click
                // listeners.
                initListener()
            }
            //刷新后埋点
            val eventBean = XtEventBean().apply {
                eventCode = "nearbyday_show"
                pageId = "home_page"
            }
            XtStatistic.onShow(eventBean)
        }
    }


}

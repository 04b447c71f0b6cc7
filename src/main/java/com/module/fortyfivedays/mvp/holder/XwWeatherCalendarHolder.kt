/*
 * Shows a calendar of daily forecasts as swipeable pages, with a detail panel for one day and a
 * page indicator under it. bindData keeps the bean, then initCalendar splits its day list into up
 * to four ViewPager2 pages of fourteen cells. It then fills the detail views from the first day
 * and rebuilds the indicator. initIndicator must run after initCalendar, because getOptions sizes
 * the indicator from assembleCalendar. Selection events arriving through the event bus write the
 * page and cell back into the stored bean and refresh the detail views, so a later rebind restores
 * the selection.
 */
package com.module.fortyfivedays.mvp.holder

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.module.fortyfivedays.databinding.XwFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.XwCalendarSelectEvent
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment
import com.module.fortyfivedays.mvp.ui.fragment.adapter.XwCalendarPagerAdapter
import com.sun.moon.weather.R
import com.zhpan.indicator.IndicatorView
import com.zhpan.indicator.option.IndicatorOptions
import com.zhpan.bannerview.manager.BannerOptions.IndicatorMargin
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.util.Date
import org.simple.eventbus.Subscriber
import com.comm.common_sdk.utils.addEventBusWhileAttached

class XwWeatherCalendarHolder(itemCalendarBinding: XwFortyfiveHolderItemCalendarBinding) :
    CommItemHolder<TsWeatherHolderCalendarBean>(itemCalendarBinding.root) {
    /**
     * Bean from the last non-null bind; getSelectEvent writes the chosen page and cell into it,
     * and before the first bind those writes are skipped.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null
    /**
     * Replaced by a new view on every initIndicator; the pager callback reads this field at scroll
     * time.
     */
    private var mIndicatorView: IndicatorView? = null
    private val calendarBinding: XwFortyfiveHolderItemCalendarBinding = itemCalendarBinding
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    init {
        // Hooks this holder to the event bus together with the root view, which is how
        // getSelectEvent gets called.
        addEventBusWhileAttached(itemCalendarBinding.root, this)
    }

    /**
     * Pages from the most recent initCalendar; getOptions uses its size as the indicator's page
     * count, so an empty list gives an indicator with no pages.
     */
    var assembleCalendar: ArrayList<CalendarSelectFragment> = ArrayList()

    /**
     * 拼装日历数据
     */
    private fun assembleCalendar(
        weatherDayInfoList: List<D45WeatherX>?,
        currentSelectIndex: Int,
        currentSelectPage: Int
    ): ArrayList<CalendarSelectFragment> {
        // Page 0 holds weekIndex placeholders, then days up to index 14 - weekIndex. Pages 1 and 2
        // end at 28 - weekIndex and 42 - weekIndex, and page 3 takes the rest. Example with
        // weekIndex 3 and 45 days: page 0 has 3 blanks and days 0..10, page 1 days 11..24, page 2
        // days 25..38, page 3 days 39..44 plus 8 blanks. Building stops at the first page with no
        // days, so shorter lists give fewer pages.
        val resultList: ArrayList<CalendarSelectFragment> = ArrayList()
        if (weatherDayInfoList == null || weatherDayInfoList.isEmpty()) {
            return resultList
        }

        //第一页：从第一天开始计算，最大14个
        val firstWeatherInfo = weatherDayInfoList[0]
        val firstPageData = ArrayList<MultiItemEntity>()

        //第一天是周几？前面补占位
        val mondayIndex = firstWeatherInfo.weekIndex
        // The placeholders push the first day into the cell for its weekday, so every selection
        // index counts these blanks too.
        for (i in 0 until mondayIndex) {
            firstPageData.add(TsCalendarItemEmptyEntity())
        }

        //每页总数：14
        val firstPageDataEndIndex =
            14 - mondayIndex
        val firstDataSubList: List<D45WeatherX> = if (weatherDayInfoList.size > 0) weatherDayInfoList.subList(0,
            if (firstPageDataEndIndex > weatherDayInfoList.size) weatherDayInfoList.size else firstPageDataEndIndex
        ) else ArrayList()
        if (firstDataSubList.isEmpty()) {
            return resultList
        }

        //添加第一页数据
        firstPageData.addAll(firstDataSubList)
        //未选中时第一页固定选择到第一天
        val firstSelectIndex = if (currentSelectPage == 0) {
            // Selection indexes are cell positions, not day positions. With no stored selection on
            // page 0, the first real day is chosen; with weekIndex 3 that is cell 3. Pages that
            // are not selected get -1.
            if (currentSelectIndex >= 0) currentSelectIndex else mondayIndex
        } else {
            -1
        }

        resultList.add(
            CalendarSelectFragment.newInstance(
                firstPageData,
                firstSelectIndex,
                0
            )
        )

        //第二页：获取另外14个数据
        val secondPageData = ArrayList<MultiItemEntity>()
        // Each later page starts exactly where the previous clamped range ended. It comes out
        // empty, and ends the build, once the list is used up.
        val secondPageDataEndIndex = 28 - mondayIndex
        val secondDataSubList: List<D45WeatherX> = if (firstPageDataEndIndex >= weatherDayInfoList.size
        ) ArrayList() else weatherDayInfoList.subList(
            firstPageDataEndIndex,
            if (secondPageDataEndIndex > weatherDayInfoList.size) weatherDayInfoList.size else secondPageDataEndIndex
        )
        if (secondDataSubList.isEmpty()) {
            return resultList
        }
        secondPageData.addAll(secondDataSubList)
        // Only the later pages are padded at the end; a short first page keeps fewer than fourteen
        // cells.
        addEmptyDataInList(secondPageData)
        resultList.add(
            CalendarSelectFragment.newInstance(
                secondPageData,
                if (currentSelectPage == 1 && currentSelectIndex >= 0) currentSelectIndex else -1,
                1
            )
        )

        //第三页：获取另外14个数据
        val thirdPageData = ArrayList<MultiItemEntity>()
        val thirdPageDataEndIndex = 42 - mondayIndex
        val thirdDataSubList: List<D45WeatherX> = if (secondPageDataEndIndex >= weatherDayInfoList.size
        ) ArrayList() else weatherDayInfoList.subList(
            secondPageDataEndIndex,
            if (thirdPageDataEndIndex > weatherDayInfoList.size) weatherDayInfoList.size else thirdPageDataEndIndex
        )
        if (thirdDataSubList.isEmpty()) {
            return resultList
        }
        thirdPageData.addAll(thirdDataSubList)
        addEmptyDataInList(thirdPageData)
        resultList.add(
            CalendarSelectFragment.newInstance(
                thirdPageData,
                if (currentSelectPage == 2 && currentSelectIndex >= 0) currentSelectIndex else -1,
                2
            )
        )

        //第四页：获取剩余数据
        val forthPageData = ArrayList<MultiItemEntity>()
        // The last page is not capped at fourteen days. Any days past 42 - weekIndex all land
        // here, and padding adds nothing once it holds fourteen or more.
        val forthPageDataEndIndex = weatherDayInfoList.size
        val forthDataSubList: List<D45WeatherX> = if (thirdPageDataEndIndex >= weatherDayInfoList.size
        ) ArrayList() else weatherDayInfoList.subList(
            thirdPageDataEndIndex,
            if (forthPageDataEndIndex > weatherDayInfoList.size) weatherDayInfoList.size else forthPageDataEndIndex
        )
        if (forthDataSubList.isEmpty()) {
            return resultList
        }
        forthPageData.addAll(forthDataSubList)
        addEmptyDataInList(forthPageData)
        resultList.add(
            CalendarSelectFragment.newInstance(
                forthPageData,
                if (currentSelectPage != 3 || currentSelectIndex < 0) -1 else currentSelectIndex,
                3
            )
        )
        return resultList
    }

    /**
     * 不满14天的数据，添加占位实体类，填充满14
     */
    private fun addEmptyDataInList(result: ArrayList<MultiItemEntity>) {
        // Appends blanks up to fourteen cells; for example 6 items get 8 placeholders, and lists
        // of 14 or more stay unchanged.
        val size = result.size
        if (size < 14) {
            val fillNum = 14 - size
            for (i in 0 until fillNum) {
                result.add(TsCalendarItemEmptyEntity())
            }
        }
    }

    /**
     * Writes one day into the detail views; both the first-day display in bindData and the
     * selection events go through here.
     */
    private fun assembleWeatherData(weatherDayInfo: D45WeatherX) {
        //当日气温范围
        calendarBinding.textTemperature.text = weatherDayInfo.tempScopeValue

        //当日天气现象描述
        calendarBinding.textWeatherDesc.text = weatherDayInfo.getWeatherStatus()

        //当日天气现象图标
        calendarBinding.imageIconWeather.setImageDrawable(weatherDayInfo.getSkycon(mContext))

        //风力
        calendarBinding.textTopWindLevel.text = weatherDayInfo.windValue

        //风向
        calendarBinding.textDirectionWind.text = weatherDayInfo.windDirection

        //湿度
        calendarBinding.textTopHumidity.text = weatherDayInfo.humidityValue

        //气压
        val pressure = weatherDayInfo.pressure
        // With no pressure object, the pressure text and unit keep whatever a previous bind left
        // there.
        if (pressure != null) {
            calendarBinding.textTopPressure.text = pressure.pressure
            // A "-" value means no reading, so the unit label is hidden next to it.
            if (TextUtils.equals(calendarBinding.textTopPressure.text.toString(), "-")) {
                calendarBinding.textPressureUnit.visibility = View.GONE
            } else {
                calendarBinding.textPressureUnit.visibility = View.VISIBLE
            }
        }

        //详情
        calendarBinding.textGoToDetail.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View?) {
                // Repeated taps within the double-click window are ignored, so the page is opened
                // only once.
                if (TsDoubleClickUtils.isFastDoubleClick()) {
                    return
                }

                // Records the tap with the day's date, formatted from the same date value that is
                // passed on below.
                XtStatisticHelper.clickEvent(
                    "edweather_click",
                    "",
                    TsTimeUtils.getMmDd3ByDate(Date(weatherDayInfo.date))
                )
                // The hosting activity is finished before the day page opens, but only when the
                // context is an Activity.
                if (mContext is Activity) {
                    (mContext as Activity).finish()
                }
                WeatherDataHelper.get()
                    .turnToDayInfoPage(mContext, weatherDayInfo.date.toString(), "45day_page")
            }
        })
    }

    override fun bindData(beanTs: TsWeatherHolderCalendarBean?, payloads: List<Any>?) {
        beanTs?.let {
            calendarBeanTs = it
            initCalendar(it)
        }
        // The detail panel always starts from the first day of the list, even when the bean
        // carries a stored selection on another page.
        beanTs?.dataList?.firstOrNull()?.let {
            assembleWeatherData(it)
        }
        // Runs even for a null bean, in which case the page count comes from the previous
        // calendar.
        initIndicator()
    }

    private fun getSubListItem(list: List<D45WeatherX>, startIndex: Int, endIndex: Int): List<D45WeatherX> {
        // A start index past the end gives an empty list; otherwise the end is clamped to the list
        // size, like the page ranges above.
        if (startIndex>= list.size) {
            return arrayListOf()
        }
        return list.subList(startIndex , if(endIndex > list.size) list.size else endIndex)


    }

    private fun initCalendar(dataDayContent: TsWeatherHolderCalendarBean) {

        // A new adapter is built on each bind, and the cast requires the context to be a
        // FragmentActivity.
        val calenderPagerAdapter = XwCalendarPagerAdapter(mContext as FragmentActivity)

        // 拼凑日历数据
        val dataList = dataDayContent.dataList
        val clickDate = dataDayContent.currentSelectIndex
        val selectPage = dataDayContent.currentSelectPage

        val resultList = assembleCalendar(dataList, clickDate, selectPage)

        assembleCalendar = resultList
        calenderPagerAdapter.list = resultList
        calendarBinding.calendarSelectPager.adapter = calenderPagerAdapter
        // A limit of 4 keeps all of the at most four pages alive, so their selection state
        // survives paging.
        calendarBinding.calendarSelectPager.setOffscreenPageLimit(4)

        // The same callback is re-registered on every bind. It reads mIndicatorView at scroll time, so
        // it drives whichever indicator initIndicator created last.
        calendarBinding.calendarSelectPager.unregisterOnPageChangeCallback(pageChangeCallback)
        calendarBinding.calendarSelectPager.registerOnPageChangeCallback(pageChangeCallback)

        // Reopens the page the stored selection is on, which is 0 when nothing was chosen.
        calendarBinding.calendarSelectPager.currentItem = dataDayContent.currentSelectPage
    }

    private fun initIndicator() {
        // A fresh view never has a parent, so the block below always runs and swaps out the
        // previous indicator.
        mIndicatorView = IndicatorView(mContext)
        if (mIndicatorView!!.parent == null) {
            //添加indicator进父控件
            calendarBinding.layoutIndicator.removeAllViews()
            calendarBinding.layoutIndicator.addView(mIndicatorView)

            // Margins and gravity are applied after addView, because the layout params cast below
            // come from the parent at that point. The casts need layoutIndicator to be a
            // RelativeLayout.
            initIndicatorSliderMargin()
            initIndicatorGravity()
        }


        mIndicatorView!!.setIndicatorOptions(getOptions())
        mIndicatorView!!.notifyDataChanged()
    }

    private fun initIndicatorGravity() {
        val layoutParams =
            (mIndicatorView as View).layoutParams as RelativeLayout.LayoutParams
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    private fun initIndicatorSliderMargin() {
        val layoutParams: ViewGroup.MarginLayoutParams? =
            mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
        val margin = TsDisplayUtils.dip2px(mContext, 8F)
        val margin2 = TsDisplayUtils.dip2px(mContext, 8F)
        // Leaves 8 dp of space to the right of and below the indicator.
        val marginRect = IndicatorMargin(0, 0, margin, margin2)
        layoutParams?.setMargins(
            marginRect.left,
            marginRect.top,
            marginRect.right,
            marginRect.bottom
        )
    }

    /**
     * Slider sizes come from dimension resources, with unselected and selected widths given
     * separately. Colors come from the app theme, and the page count matches the pages built by
     * initCalendar.
     */
    private fun getOptions(): IndicatorOptions {
        val normalWidth: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width)
                .toInt()
        val selectedWidth: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width)
                .toInt()
        val space: Int =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        val options = IndicatorOptions()
        // 指示器样式
        options.setIndicatorStyle(4)
        options.setSliderWidth(normalWidth, selectedWidth)
        options.setSliderHeight(TsDisplayUtils.dip2px(mContext, 4F))
        // 滑动模式
        options.setSlideMode(4)
        options.setSliderColor(
            mContext.getResources()
                .getColor(R.color.app_theme_text_color_30),
            mContext.getResources()
                .getColor(R.color.app_theme_text_color)
        )
        options.setSliderGap(space)
        options.setPageSize(assembleCalendar.size)
        return options
    }

    @Subscriber
    fun getSelectEvent(eventXt: XwCalendarSelectEvent) {
        // Stores the choice in the bound bean so the next bindData rebuilds the pages with this
        // page and cell selected.
        calendarBeanTs?.currentSelectPage = eventXt.currentPage
        calendarBeanTs?.currentSelectIndex = eventXt.selectPosition
        //当日天气数据，当用户点击任意一天时，更新天气数据
        val dayInfo: D45WeatherX = eventXt.weatherX
        if (dayInfo == null) {
            return
        }

        // Only the detail views are refreshed here; the pages themselves are rebuilt only on the
        // next bind.
        assembleWeatherData(dayInfo)
    }

}

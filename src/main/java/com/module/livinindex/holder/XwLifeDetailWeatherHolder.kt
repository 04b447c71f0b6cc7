/*
 * Shows a day-by-day pager of life-index detail pages with a tab strip of date labels kept in step
 * with it. bindData rebuilds two parallel lists from the bean's itemDatas: one fragment per item
 * for the ViewPager2 adapter and one date per item for the tabs, so tab i and page i come from the
 * same item. initMagicIndicator then builds a fresh navigator over those dates. It also registers
 * a page callback that forwards scroll events to the indicator and reports the selected item's
 * name to changeListener. Tapping a tab moves the pager, which then drives the indicator through
 * that same callback.
 */
package com.module.livinindex.holder

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.comm.common_res.holder.CommItemHolder
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.TsTimeUtils
import com.zalrilor.libary.utils.date.TsDateUtils
import com.module.livinindex.adapter.XwVP2FragmentAdapter
import com.module.livinindex.bean.XwLifeDetailWeatherHolderBean
import com.module.livinindex.databinding.XwViewLifeDetailWeatherLayoutBinding
import com.module.livinindex.fragment.XwLifeIndexDetailFragment
import com.module.livinindex.listener.XwLifeTitleChangeListener
import com.sun.moon.weather.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class XwLifeDetailWeatherHolder(itemView: View) :
    CommItemHolder<XwLifeDetailWeatherHolderBean>(itemView) {
    var binding: XwViewLifeDetailWeatherLayoutBinding

    /**
     * Passed to xtVp2FragmentAdapter at construction. bindData changes this list in place and then
     * notifies the adapter.
     */
    private val fragmentList = mutableListOf<Fragment>()

    private val xtVp2FragmentAdapter: XwVP2FragmentAdapter

    /**
     * Dates of each tab in the same order as fragmentList, as timestamps fed to Date and
     * DateUtils. The navigator's count and labels read this list.
     */
    private val lifeTabList: MutableList<Long>? = ArrayList()
    var changeListener: XwLifeTitleChangeListener? = null
    /**
     * Kept so the previous callback can be unregistered before a new one is registered on a
     * rebind.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        binding = XwViewLifeDetailWeatherLayoutBinding.bind(itemView)

        // The cast requires the item view to carry a FragmentActivity context; any other context
        // throws ClassCastException here.
        val context = itemView.context as FragmentActivity
        xtVp2FragmentAdapter = XwVP2FragmentAdapter(context, fragmentList)

        binding.lifeViewPager.adapter = xtVp2FragmentAdapter

    }


    /**
     * Maps a pager position to its itemDatas entry and passes that entry's name to changeListener.
     * A position past the end, a null list or a null entry reports nothing. The mapping holds
     * because bindData built the pages from itemDatas in the same order.
     */
    private fun changePageSelected(currentItem: Int) {
        dataBean?.itemDatas.let {  lifeDetailBeans ->
            lifeDetailBeans?.let {
                if (currentItem < lifeDetailBeans.size) {
                    val lifeDetailBean = lifeDetailBeans[currentItem]
                    lifeDetailBean?.let {
                        changeListener?.lifeTitle(lifeDetailBean.name
                        )
                    }
                }
            }

        }

    }

    /**
     * Turns a timestamp into a relative label. It checks for today first, then tomorrow, then the
     * day after tomorrow, and otherwise returns the abbreviated weekday name in the default
     * locale, so a date three days ahead falls through to week_referred. Any exception is printed
     * and yields an empty label.
     */
    private fun dateDesc(longTime: Long): String {

        try {

            if (DateUtils.isToday(longTime)) {
                return "今天"
            }

            // Tomorrow is the current moment plus 24 hours, matched only by calendar day, so the
            // time of day in longTime does not matter.
            val nextDay = Date().time + DateUtils.DAY_IN_MILLIS
            if (TsDateUtils.isSameDay(
                    longTime,
                    nextDay
                )
            ) {
                return "明天"
            }

            val dateTheDayAfterTomorrow = TsTimeUtils.getDateTheDayAfterTomorrow()

            if (TsDateUtils.isSameDay(
                    dateTheDayAfterTomorrow.time,
                    longTime
                )
            ) {
                return "后天"
            }

            return week_referred(Date(longTime))

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "";
    }

    /**
     * 初始化 MagicIndicator
     */
    private fun initMagicIndicator() {
        val fragmentContainerHelper = FragmentContainerHelper()
        // A new navigator is built on each bind, so its count and title views reflect the
        // lifeTabList that was just filled.
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The navigator reads this count when it builds the strip. bindData fills
                // lifeTabList before calling this method, so the count matches the number of
                // pages.
                return lifeTabList!!.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth (24dp) rather than at the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = TsDisplayUtils.dip2px(mContext, 24f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.app_theme_blue_color))
                indicator.roundRadius = TsDisplayUtils.dip2px(mContext, 3f).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(mContext)
                val view = LayoutInflater.from(mContext)
                    .inflate(R.layout.xw_life_index_detail_tab, null)

                // Each tab is a fixed 125dp wide regardless of text length, so the strip's content
                // width is 125dp times the number of dates.
                commonPagerTitleView.setContentView(
                    view,
                    FrameLayout.LayoutParams(TsDisplayUtils.dip2px(mContext, 125f), FrameLayout.LayoutParams.WRAP_CONTENT)
                )

                val titleDateDescText = commonPagerTitleView.findViewById<TextView>(R.id.textDateDesc)!!
                var titleText = commonPagerTitleView.findViewById<TextView>(R.id.tvDateTitle)!!
                var view1 = commonPagerTitleView.findViewById<View>(R.id.dl_line)!!

                lifeTabList?.run {
                    if (lifeTabList != null) {

                        titleDateDescText.text = dateDesc(lifeTabList[index])

                        titleText.text = getMmDdsByDate(lifeTabList[index])

                        // The divider line is hidden only on the last tab. With three dates,
                        // indices 0 and 1 show it and index 2 does not.
                        if (index == lifeTabList.size - 1) {
                            view1.visibility = View.GONE
                        } else {
                            view1.visibility = View.VISIBLE
                        }
                    }
                }

                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        // Selection styling is applied to the relative label and the month-day
                        // text together.
                        override fun onSelected(index: Int, totalCount: Int) {
                            setTextSelect(titleDateDescText, true)
                            setTextSelect(titleText, true)
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            setTextSelect(titleDateDescText, false)
                            setTextSelect(titleText, false)
                        }

                        override fun onLeave(
                            index: Int, totalCount: Int,
                            leavePercent: Float, leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int, totalCount: Int,
                            enterPercent: Float, leftToRight: Boolean
                        ) {
                        }
                    }

                commonPagerTitleView.setOnClickListener {
                    if (binding.lifeViewPager != null) {
                        // A click only changes currentItem; the indicator and changeListener
                        // update through pageChangeCallback's onPageSelected.
                        binding.lifeViewPager.currentItem = index
                    }
                }
                return commonPagerTitleView
            }
        }

        binding.lifeIndicatorDetail.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(binding.lifeIndicatorDetail)
        // Unregisters the callback from any earlier bind first. Without this step each rebind
        // would add another callback, and changeListener would fire once per bind.
        pageChangeCallback?.let { binding.lifeViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.lifeIndicatorDetail.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.lifeIndicatorDetail.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.lifeIndicatorDetail.onPageSelected(position)
                // After forwarding the position to the indicator, reports the selected item's
                // name.
                changePageSelected(position)
            }
        }
        binding.lifeViewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    /**
     * Selected text turns theme blue and bold; deselected text returns to the default typeface and
     * the 50 text color.
     */
    private fun setTextSelect(titleText: TextView, isSelect: Boolean) {

        if (isSelect) {
            titleText.isSelected = true
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color))
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            titleText.isSelected = false
            titleText.setTypeface(Typeface.DEFAULT)
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_text_color_50))
        }
    }

    fun setLifeTitleChangeListener(changeListener: XwLifeTitleChangeListener?) {
        this.changeListener = changeListener
    }

    var dataBean: XwLifeDetailWeatherHolderBean? = null

    override fun bindData(bean: XwLifeDetailWeatherHolderBean?, payloads: MutableList<Any?>) {
        super.bindData(bean, payloads)
        this.dataBean = bean

        if (bean != null) {
            // Empties both lists and notifies the fragment adapter and the old navigator before
            // rebuilding, so neither one works from stale entries while the new data is added.
            fragmentList.clear()
            lifeTabList!!.clear()
            xtVp2FragmentAdapter.notifyDataSetChanged()
            binding.lifeIndicatorDetail.navigator?.adapter?.notifyDataSetChanged()

            val lifeDetailBeans = bean.itemDatas

            if (lifeDetailBeans != null) {

                // With an empty list nothing is rebuilt, which leaves an empty pager and the
                // earlier navigator.
                if (lifeDetailBeans != null && lifeDetailBeans.size > 0) {

                    lifeDetailBeans.forEach {
                        lifeTabList.add(it.date)
                        fragmentList.add(XwLifeIndexDetailFragment.newInstance(it))
                    }

                    // Must follow the forEach, because the new navigator and its callback read
                    // lifeTabList and itemDatas as just filled.
                    initMagicIndicator()

                    xtVp2FragmentAdapter.notifyDataSetChanged()

                    // Every bind returns the pager to the first day.
                    binding.lifeViewPager.currentItem = 0
                }

            }
        }
    }

    companion object {

        const val MM_DD_FORMAT: String = "MM月dd日"

        private fun newSimpleDateFormat(format: String): SimpleDateFormat {
            return SimpleDateFormat(format, Locale.getDefault())
        }

        /**
         * %ta prints the abbreviated day-of-week name for the date in the default locale.
         */
        fun week_referred(date: Date?): String {
            return String.format("%ta", date);
        }

        /**
         * Formats the month and day with MM_DD_FORMAT in the default locale, creating a new
         * SimpleDateFormat on each call.
         */
        private fun getMmDdsByDate(date: Long): String {
            return newSimpleDateFormat(MM_DD_FORMAT).format(Date(date))
        }
    }

}

/*
 * Builds a two-page swipeable screen: a temperature-list page and an air-list page, each with a
 * title tab drawn by a MagicIndicator strip. initData first sizes a spacer to the status-bar
 * height, then setViewPager builds the tabs, attaches them to the indicator, and fills the
 * ViewPager with one fragment per tab. The pager and the tabs stay in step both ways: tapping a
 * tab sets the pager's current item, and the pager's scroll and selection callbacks are passed on
 * to the indicator. The layout binding is shared by all of these steps. When the page resumes for
 * statistics, a main-tab click event is reported.
 */
package com.module.weatherlist.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.comm.common_res.resUtils.color
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.alviria.mach.widget.viewpager2.CustomerViewPager2
import com.component.statistic.event.XtMainTabItem
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.module.weatherlist.adapter.RyHomeWeatherListPagerAdapter
import com.module.weatherlist.databinding.XwFragmentHomeWeatherListBinding
import com.sun.moon.weather.R

import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class XwHomeWeatherListFragment : AppBaseFragment<IPresenter>() {

    /**
     * Assigned in getBindView; setStatusBar and setViewPager both read it, so initData must run
     * only after the view has been bound.
     */
    lateinit var binding: XwFragmentHomeWeatherListBinding

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setupView(view: View?) {
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without a container; the returned root becomes the fragment's view.
        binding = XwFragmentHomeWeatherListBinding.inflate(inflater)
        return binding.root
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The spacer height comes before the pager setup, but neither step depends on the other.
        setStatusBar()
        setViewPager()
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: Any?) {
    }

    private fun setStatusBar(){
        // The layout params object is assigned back to the view because only changing its height
        // field would not ask the view to lay itself out again.
        binding.weatherPlaceholderLeft.layoutParams = binding.weatherPlaceholderLeft.layoutParams.apply {
            height = StatusBarUtil.getStatusBarHeight(requireContext())
        }
    }

    private fun setViewPager(){
        // If the base class has no context yet, the fragment returns here and leaves the indicator
        // and pager empty.
        if (mContext == null) return
        // The list order defines the tab indexes, and getCount, getTitleView and the divider rule
        // all read this one list.
        val tabTitles: ArrayList<String> = ArrayList()
        tabTitles.add("温度榜单")
        tabTitles.add("空气榜单")
        val fragmentContainerHelper = FragmentContainerHelper()


        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY makes the underline use the fixed lineWidth instead of stretching
                // to the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = TsDisplayUtils.dip2px(context, 20f).toFloat()
                indicator.lineHeight = TsDisplayUtils.dip2px(context, 3f).toFloat()
                indicator.setColors(Color.parseColor("#00A4F9"))
                indicator.roundRadius = TsDisplayUtils.dip2px(context, 3f).toFloat()
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // The tab view is passed as the parent with attach set to false, so the inflated
                // layout gets layout params suited to that parent but is added only through
                // setContentView.
                commonPagerTitleView.setContentView(LayoutInflater.from(mContext).inflate(R.layout.xw_home_weather_list_tab,commonPagerTitleView,false))
                // The !! throws if the tab layout is missing tvTitle or vline, so both ids must
                // stay in xw_home_weather_list_tab.
                val titleView = commonPagerTitleView.findViewById<TextView>(R.id.tvTitle)!!
                val vLine = commonPagerTitleView.findViewById<View>(R.id.vline)!!

                //title
                titleView.text = tabTitles[index]
                // The divider is hidden only after the last tab. With two titles lastIndex is 1,
                // so tab 0 shows its line and tab 1 hides it.
                vLine.visibility = if (index == tabTitles.lastIndex) View.GONE else View.VISIBLE

                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener{
                        // A selected tab becomes bold with the first-level text color, and
                        // onDeselected reverts it. onLeave and onEnter are empty, so the style
                        // switches at once rather than fading during a swipe.
                        override fun onSelected(index: Int, totalCount: Int) {
                            //选中
                            titleView.typeface = Typeface.DEFAULT_BOLD
                            titleView.setTextColor(
                                context.color(R.color.app_theme_text_first_level)
                            )
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            //取消选中
                            titleView.typeface = Typeface.DEFAULT
                            titleView.setTextColor(
                                context.color(R.color.app_theme_text_second_level)
                            )
                        }

                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {

                        }

                    }

                commonPagerTitleView.setOnClickListener {
                    // Tapping a tab moves only the pager. The indicator then updates through the
                    // page-change callback registered below.
                    binding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return super.getTitleWeight(context, index)
            }
        }

        binding.magicIndicator.navigator = commonNavigator
        fragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)

        // This order must match tabTitles: index 0 is the temperature page and index 1 is the air
        // page.
        val fragments =  arrayListOf<Fragment>(
            XwWeatherListTempFragment.newInstance(true),
            XwWeatherListAqiFragment.newInstance()
        )
        binding.viewPager.apply {
            adapter = RyHomeWeatherListPagerAdapter(this@XwHomeWeatherListFragment,fragments)
        }
        // Each pager event is forwarded to the indicator unchanged, which is what makes the
        // underline slide and the tab titles switch between selected and deselected.
        binding.viewPager.registerOnPageChangeCallback(object : CustomerViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.magicIndicator.onPageScrolled(position,positionOffset,positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)

            }
        })
        //确定初始的选中的Position
        binding.viewPager.setCurrentItem(0,false)

    }

    /**
     * ================== 数据统计 ==================
     */
    override fun getCurrentPageId(): String = "weatherlist_page"
    override fun onResume() {
        super.onResume()
    }

    /**
     * The page and content are written onto the shared WEATHER_LIST_TAB item before the call, so
     * the report carries this resume's values. Those values then stay on the item until the next
     * write.
     */
    override fun onStatisticResume(page: String?, content: String?) {
        //统计点击主Tab方法
        val mainTabItem = XtMainTabItem.WEATHER_LIST_TAB
        mainTabItem.pageId = page
        mainTabItem.elementContent = content
        XtStatisticHelper.tabClick(mainTabItem)
    }

}

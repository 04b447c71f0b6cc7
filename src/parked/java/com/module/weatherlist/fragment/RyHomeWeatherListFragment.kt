/*
 * Builds the weather ranking screen: a MagicIndicator strip with two tab titles sits above a
 * ViewPager that hosts a temperature page and an air-quality page. The view is inflated through
 * view binding in getBindView. initData then sizes the status-bar spacer and wires the pager, so
 * binding must be set before initData runs. Tab clicks move the pager, and the pager's callbacks
 * feed scroll and selection back to the indicator, which keeps the two in step. Each resume
 * requests the app and ad configuration again, and a statistics resume is reported as a
 * weather-list tab click.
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
import androidx.core.view.isVisible
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.resUtils.color
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.ads.config.listener.OsAdConfigListener
import com.comm.widget.viewpager2.CustomerViewPager2
import com.component.statistic.event.RyMainTabItem
import com.component.statistic.helper.RyStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.module.weatherlist.adapter.RyHomeWeatherListPagerAdapter
import com.module.weatherlist.databinding.RyFragmentHomeWeatherListBinding
import com.sun.moon.weather.R
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import unnamed.AdConfigHelper
import unnamed.AdConfigManager
import unnamed.AppConfigManager
import unnamed.OnConfigListener
import unnamed.StatusBarUtils

class RyHomeWeatherListFragment : AppBaseFragment<IPresenter>() {

    /**
     * Assigned inside getBindView and read by setStatusBar, setViewPager and the tab click
     * listeners; touching it before getBindView runs throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RyFragmentHomeWeatherListBinding

    override fun getCurrentPageId(): String = "weatherlist_page"

    /**
     * Returns no layout resource, because the view is produced by getBindView instead.
     */
    override fun getLayoutId(): Int = 0

    override fun setupView(view: View?) {
    }

    /**
     * apply stores the binding before its root is returned, so the field is ready for the later
     * initData call.
     */
    override fun getBindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View = RyFragmentHomeWeatherListBinding.inflate(inflater).apply {
        binding = this
    }.root

    /**
     * The status bar spacer is sized first, then the tab strip and pager are built; both steps
     * read binding.
     */
    override fun initData(savedInstanceState: Bundle?) {
        setStatusBar()
        setViewPager()
    }

    private fun setStatusBar() {
        // The left placeholder gets the height of the system status bar, which pushes the content
        // below it.
        val layoutParams = binding.weatherPlaceholderLeft.layoutParams
        layoutParams.height = StatusBarUtils.getStatusBarHeight(context)
        binding.weatherPlaceholderLeft.layoutParams = layoutParams
    }

    override fun onResume() {
        super.onResume()
        // Both requests run on every resume, not only the first. The app config callbacks ignore
        // success and failure alike.
        AppConfigManager.getInstance().requestConfig(mContext, object : OnConfigListener {
            override fun onConfigSuccess() {
            }

            override fun onConfigFailed(errorCode: Int) {
            }

        })
        AdConfigManager.getInstance().requestAdConfig(mContext, "", object : OsAdConfigListener {
            override fun onSuccess() {
                // The listener passes itself to AdConfigHelper; a failure is ignored.
                AdConfigHelper.handleSuccess(this)
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
            }
        })
    }

    private fun setViewPager() {
        // With no context attached, the method returns before any tabs or pages exist.
        val context = mContext ?: return
        // Title order must match the fragment list built below: index 0 is temperature, index 1 is
        // air.
        val data = arrayListOf<String>("温度榜单", "空气榜单")
        val fragmentContainerHelper = FragmentContainerHelper()
        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = data.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                // The tab layout is inflated without attaching it, and setContentView then adds it
                // to the title view, so the findViewById calls below search inside it.
                val layoutInflater = LayoutInflater.from(mContext)
                val inflate =
                    layoutInflater.inflate(R.layout.ry_home_weather_list_tab, commonPagerTitleView, false)
                commonPagerTitleView.setContentView(inflate)
                val tvTitle = commonPagerTitleView.findViewById<TextView>(R.id.tvTitle)
                val vLine = commonPagerTitleView.findViewById<View>(R.id.vline)
                tvTitle.text = data[index]
                // The divider is hidden after the last tab
                vLine.isVisible = index != (data.lastIndex)
                // Selection only swaps the font weight and the text colour; the leave and enter
                // callbacks leave the title unchanged during a swipe.
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            tvTitle.typeface = Typeface.DEFAULT_BOLD
                            tvTitle.setTextColor(context.color(R.color.app_theme_text_first_level))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            tvTitle.typeface = Typeface.DEFAULT
                            tvTitle.setTextColor(context.color(R.color.app_theme_text_second_level))
                        }

                        override fun onLeave(
                            index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean,
                        ) {
                        }

                        override fun onEnter(
                            index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean,
                        ) {
                        }

                    }
                // A click jumps the pager to this tab's index; the indicator then follows through
                // the page change callback registered below.
                commonPagerTitleView.setOnClickListener {
                    Tracker.onClick(it)
                    binding.viewPager.setCurrentItem(index)
                }
                return commonPagerTitleView
            }

            // Keeps the default weight and changes nothing.
            override fun getTitleWeight(context: Context, index: Int): Float {
                return super.getTitleWeight(context, index)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator =
                    LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the line at the fixed lineWidth of 20dp rather than
                        // the title's width. It is 3dp tall, with a 3dp corner radius and a single
                        // colour.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = TsDisplayUtils.dip2px(context, 20f).toFloat()
                        lineHeight = TsDisplayUtils.dip2px(context, 3f).toFloat()
                        setColors(
                            Color.parseColor("#00A4F9"),
                        )
                        roundRadius = TsDisplayUtils.dip2px(context, 3f).toFloat()
                    }
                return indicator
            }
        }
        binding.magicIndicator.setNavigator(commonNavigator)
        fragmentContainerHelper.attachMagicIndicator(binding.magicIndicator)


        // List order fixes page positions: temperature is 0 and air quality is 1, matching the
        // titles above.
        val tmpFragment2 = RyWeatherListTempFragment.newInstance(isLastPage = true)
        val aqiFragment = RyWeatherListAqiFragment.newInstance()
        binding.viewPager.adapter =
            RyHomeWeatherListPagerAdapter(
                this@RyHomeWeatherListFragment,
                arrayListOf(tmpFragment2, aqiFragment)
            )
        // Forwarding all three pager events lets swipes animate the indicator line and switch the
        // selected title, in the same way that tab clicks move the pager.
        binding.viewPager.registerOnPageChangeCallback(object : CustomerViewPager2.OnPageChangeCallback {

            override fun onPageScrollStateChanged(state: Int) {
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int,
                                        positionOffset: Float,
                                        positionOffsetPixels: Int) {
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.magicIndicator.onPageSelected(position)
            }
        })
        // Opens on the temperature page without a scroll animation.
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: Any?) {
    }

    override fun onStatisticResume(page: String?, content: String?) {
        // apply writes pageId and elementContent onto the shared enum constant itself, so these
        // values stay on WEATHER_LIST_TAB after this report.
        RyStatisticHelper.tabClick(
            RyMainTabItem.WEATHER_LIST_TAB.apply {
                pageId = page
                elementContent = content
            }
        )
    }
}

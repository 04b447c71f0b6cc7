/*
 * Shows the living-index entries for the currently selected city as a vertical list, with a
 * MagicIndicator tab strip kept in step with the scroll position. initData sets up the title bar,
 * status bar, adapter and a loading StatusView, then asks the presenter for data using the city's
 * area code, latitude and longitude, and the retry callbacks repeat that request. When the
 * presenter calls getLifeIndexDataSuccess, each entry adds its livingType to indicatorList and a
 * holder bean to holderList at the same position, so a tab index is also an adapter position.
 * Tapping a tab scrolls the list to that position, and scrolling the list moves the tab selection
 * through changeTab, with lastSelectedIndex shared by both directions.
 */
package com.module.livinindex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.StatusViewListener
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.module.livinindex.adapter.XwLifeIndexAdapter
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.bean.XwLifeTabViewHolderBean
import com.module.livinindex.contract.XwLifeIndexTabContract
import com.module.livinindex.di.module.XwLifeIndexTabModule
import com.module.livinindex.holder.XwLifeIndexTabHolder
import com.module.livinindex.presenter.XwLifeIndexTabPresenter
import com.module.livinindex.wight.XwLifeIndexIndicatorTitleView
import com.sun.moon.weather.R
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import lib.list.adapter.bean.BaseListItem
import app.common.widget.status.StatusViewHelper
import com.module.livinindex.di.component.DaggerXwLifeIndexTabComponent as ActivityComponentBuilder

class XwLifeIndexTabActivity : BaseBusinessPresenterActivity<XwLifeIndexTabPresenter>(), XwLifeIndexTabContract.View {
    /**
     * Each of these view properties is a getter that calls findViewById on every access, and !!
     * throws if the inflated layout lacks the id.
     */
    private val life_indicator: MagicIndicator get() = findViewById<MagicIndicator>(R.id.life_indicator)!!
    private val parentRecyclerView: ParentRecyclerView get() = findViewById<ParentRecyclerView>(R.id.parentRecyclerView)!!
    private val commonTitleLayout: CommonTitleLayout get() = findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!
    private val jkStatusView: StatusView get() = findViewById<StatusView>(R.id.jkStatusView)!!

    /**
     * Index of the tab last marked selected; changeTab compares against it to skip repeat
     * selections, and reaching the top of the list resets it to 0.
     */
    var lastSelectedIndex = 0
    var mAdapterXt: XwLifeIndexAdapter? = null

    /**
     * Filled in parallel with holderList, one title per list item, so the same index addresses a
     * tab and its adapter row.
     */
    var indicatorList: MutableList<String> = mutableListOf<String>()
    var holderList: MutableList<BaseListItem> = mutableListOf<BaseListItem>()

    /**
     * Selects the tab whose title equals tabName, the first match if titles repeat. Example: with
     * titles A, B, C and lastSelectedIndex 0, changeTab("C") gives index 2, which is stored and
     * selected; changeTab("Z") gives -1 and returns.
     */
    fun changeTab(tabName: String) {
        val index = indicatorList.indexOf(tabName)

        if (index < 0 || index >= indicatorList.size || index == lastSelectedIndex) {
            return
        }

        Log.d(TAG, "->changeTab()->切换tab选中状态")
        this.lastSelectedIndex = index
        // onPageSelected only updates the indicator's display and does not scroll the list, so a
        // scroll-driven tab change does not loop back into a scroll.
        life_indicator.onPageSelected(index)
    }

    /**
     * 获取指数
     */
    private fun getLifeIndexData() {
        // Reads the city at call time; the request is skipped when there is no area code, and
        // latitude or longitude fall back to an empty string when null.
        val selectCityInfo = WeatherDataHelper.get().currentSelectCityInfo
        val cityId: String? = selectCityInfo?.areaCode
        val lat = selectCityInfo?.latitude ?: ""
        val lon = selectCityInfo?.longitude ?: ""
        if (null != cityId) {
            (mPresenter as XwLifeIndexTabPresenter?)?.getLifeIndexData("living", cityId, lat, lon)
        }
    }

    private fun initIndicator() {
        // The helper is local and captured by each title's click listener, which uses it to move
        // the indicator when a tab is tapped.
        val mIndicatorHelper = FragmentContainerHelper()
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Reads indicatorList live, so the count reflects whatever entries have been added by
            // the time the navigator lays out.
            override fun getCount() = indicatorList.size

            override fun getIndicator(context: Context): IPagerIndicator {
                val navigatorIndicator = LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws a fixed 13dp line under the selected title instead of
                    // matching the title width, with 3dp rounded ends.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = TsDisplayUtils.dip2px(
                        this@XwLifeIndexTabActivity,
                        13F).toFloat()
                    setColors(
                        ContextCompat.getColor(
                            context,
                            R.color.color_FF2A81FF))
                    roundRadius = TsDisplayUtils.dip2px(
                        this@XwLifeIndexTabActivity,
                        3F).toFloat()
                }
                return navigatorIndicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                Log.d(TAG, "->getTitleView()->index:$index")
                // The title view is given the whole title list along with its own index's text.
                val navigatorTitleView =
                    XwLifeIndexIndicatorTitleView(context, indicatorList)
                // A title with empty text gets no colors, text or click listener, so that tab
                // shows nothing and cannot be tapped.
                if (!TextUtils.isEmpty(indicatorList[index])) {
                    navigatorTitleView.setNormalColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_black_a60))
                    navigatorTitleView.setSelectedColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_black_a80))
                    navigatorTitleView.text = indicatorList[index]
                    navigatorTitleView.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            // Moves the indicator, then puts the adapter row with the same index
                            // at the top of the list; the cast assumes a LinearLayoutManager.
                            mIndicatorHelper.handlePageSelected(index)
                            (parentRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                        }

                    })
                }
                return navigatorTitleView
            }

            override fun getTitleWeight(context: Context, index: Int): Float {
                return super.getTitleWeight(context, index)
            }
        }
        //自适应模式 如果希望靠左请设置
        navigator.isAdjustMode = holderList?.size!! < 5
        life_indicator.navigator = navigator
        mIndicatorHelper.attachMagicIndicator(life_indicator)
    }

    /**
     * Rebuilds the tab strip from indicatorList and hands holderList to the adapter.
     */
    private fun loadRefreshData() {
        initIndicator()
        this.mAdapterXt?.replace(holderList as List<BaseListItem?>?)
    }

    override fun initData(savedInstanceState: Bundle?) {

        // The back action records a back-click statistic for this page before finishing.
        commonTitleLayout.setTitle("常用生活建议")
            .setDefaultStyle()
            .setBackgroundColorRes(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                XtStatisticHelper.backClick("lifelist_page")
                finish()
            }
        StatusBarUtil.setTranslucentForImageView(this, 0, commonTitleLayout)
        StatusBarUtil.setLightMode(this)

        // The adapter receives this activity's lifecycle.
        mAdapterXt = XwLifeIndexAdapter(lifecycle)
        parentRecyclerView!!.initLayoutManager(this)
        parentRecyclerView!!.adapter = mAdapterXt


        val selectCityInfo = WeatherDataHelper.get().currentSelectCityInfo
        val cityId: String? = selectCityInfo?.areaCode
        val lat = selectCityInfo?.latitude ?: ""
        val lon = selectCityInfo?.longitude ?: ""
        if (null != cityId) {
            (mPresenter as XwLifeIndexTabPresenter?)?.getLifeIndexData("living", cityId, lat, lon)
        }

        // The status view stays in its loading state until getLifeIndexDataSuccess passes the
        // result to the same helper.
        StatusViewHelper.getInstance().setLoadingState(true, jkStatusView)
        // Both retry paths re-read the selected city when tapped, so the request uses the city
        // current at that moment rather than the one at start.
        StatusViewHelper.getInstance().setRetryListener(this, jkStatusView, object : StatusViewListener {
            override fun clickEmptyRetry() {
                val currentCityInfo = WeatherDataHelper.get().currentSelectCityInfo
                val cityId: String? = currentCityInfo?.areaCode
                val lat = currentCityInfo?.latitude ?: ""
                val lon = currentCityInfo?.longitude ?: ""
                if (null != cityId) {
                    (mPresenter as XwLifeIndexTabPresenter?)?.getLifeIndexData(
                        "living",
                        cityId,
                        lat,
                        lon)
                }
            }

            override fun clickErrorRetry() {
                val currentCityInfo = WeatherDataHelper.get().currentSelectCityInfo
                val cityId: String? = currentCityInfo?.areaCode
                val lat = currentCityInfo?.latitude ?: ""
                val lon = currentCityInfo?.longitude ?: ""
                if (null != cityId) {
                    (mPresenter as XwLifeIndexTabPresenter?)?.getLifeIndexData(
                        "living",
                        cityId,
                        lat,
                        lon)
                }
            }
        })

        // Maps the list position back onto the tab strip as the user scrolls.
        parentRecyclerView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager == null) return
                // This finds the last item that is even partly visible, not only fully visible
                // ones.
                val lastCompletelyVisibleItemPosition: Int = layoutManager.findLastVisibleItemPosition()
                val viewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(lastCompletelyVisibleItemPosition)
                // Only rows backed by XwLifeIndexTabHolder drive the tabs; when no holder is found
                // or it is another type, the selection stays as it is.
                if (viewHolderForAdapterPosition is XwLifeIndexTabHolder) {
                    // canScrollVertically(-1) is false only at the top of the list; there the
                    // first tab is forced directly, bypassing changeTab's guard, because the last
                    // visible row may belong to a later tab even though the top row belongs to tab
                    // 0.
                    if (parentRecyclerView!!.canScrollVertically(-1)){
                        changeTab(viewHolderForAdapterPosition.currentTabName())
                    }else{
                        life_indicator.onPageSelected(0)
                        lastSelectedIndex = 0
                    }
                }
            }

        })
    }

    /**
     * Builds the Dagger component with a module bound to this view and injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ActivityComponentBuilder.builder().appComponent(appComponent).xwLifeIndexTabModule(XwLifeIndexTabModule(this)).build().inject(this)
    }

    /**
     * Supplies the layout resource for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.xw_activity_life_index_tab
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Loading feedback goes through the StatusView instead, so these callbacks do nothing.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {

        ArmsUtils.startActivity(intent)
    }

    /**
     * The list goes to the status helper before the emptiness check, so null and empty responses
     * still reach the status view.
     */
    override fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean) {
        val livingBeanList = rootIndexData.living
        StatusViewHelper.getInstance().notifyDataChanged(livingBeanList, jkStatusView)
        // True only when the list is non-null and non-empty.
        if (livingBeanList?.isEmpty() == false) {
            livingBeanList.forEach {
                // !! throws on a null entry; each entry is appended to both lists in the same
                // order, keeping tab index and adapter position equal.
                this.indicatorList.add(it!!.livingType)
                holderList.add(XwLifeTabViewHolderBean(it))
            }

            // Builds the same kind of navigator as initIndicator, using the titles just added.
            val mIndicatorHelper = FragmentContainerHelper()
            val navigator = CommonNavigator(this)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount() = indicatorList.size

                override fun getIndicator(context: Context): IPagerIndicator {
                    val navigatorIndicator = LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineWidth = TsDisplayUtils.dip2px(
                            this@XwLifeIndexTabActivity,
                            13F).toFloat()
                        setColors(
                            ContextCompat.getColor(
                                context,
                                R.color.color_FF2A81FF))
                        roundRadius = TsDisplayUtils.dip2px(
                            this@XwLifeIndexTabActivity,
                            3F).toFloat()
                    }
                    return navigatorIndicator
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    Log.d(TAG, "->getTitleView()->index:$index")
                    val navigatorTitleView =
                        XwLifeIndexIndicatorTitleView(context, indicatorList)
                    if (!TextUtils.isEmpty(indicatorList[index])) {
                        navigatorTitleView.setNormalColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_black_a60))
                        navigatorTitleView.setSelectedColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_black_a80))
                        navigatorTitleView.text = indicatorList[index]
                        navigatorTitleView.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                mIndicatorHelper.handlePageSelected(index)
                                // Recording the tapped index here means the scroll that follows,
                                // landing on this tab's row, finds it already selected in
                                // changeTab and does not re-select it.
                                lastSelectedIndex = index
                                (parentRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                            }

                        })
                    }
                    return navigatorTitleView
                }

                override fun getTitleWeight(context: Context, index: Int): Float {
                    return super.getTitleWeight(context, index)
                }
            }
            // Same rule as in initIndicator: fewer than five tabs share the width.
            navigator.isAdjustMode = holderList?.size!! < 5
            life_indicator.navigator = navigator
            mIndicatorHelper.attachMagicIndicator(life_indicator)
            // The adapter receives the whole holderList after the tab strip is attached.
            this.mAdapterXt?.replace(holderList as List<BaseListItem?>?)
        }
    }

    override fun onResume() {
        super.onResume()
        // Marks the start of a page view and records this page as the current page id on every
        // resume.
        XtStatistic.onViewPageStart("lifelist_page")
        XtPageId.getInstance().pageId = "lifelist_page"
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view on pause, passing "home_page" along with this page's id.
        XtStatistic.onViewPageEnd("lifelist_page", "home_page")
    }

}

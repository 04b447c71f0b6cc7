/*
 * Shows the detail page for one life index. initData reads the livingCode, livingName and source
 * extras, takes the selected city from WeatherDataHelper, builds the adapter and then asks the
 * presenter for detail data. On success, the presenter callback fills mHolderList with weather,
 * advice and ad holders and replaces the adapter's contents. A scroll listener adds up vertical
 * scroll to fade in the title background, switch status bar and title colours and swap the
 * location icon. It also treats view type 3 at the top of the list as the news section reaching
 * the title, so back presses scroll the list up instead of closing the page. Pull-to-refresh and
 * status-view retries call the same data request.
 */
package com.module.livinindex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.list.adapter.bean.BaseListItem
import app.common.widget.status.StatusViewHelper
import com.module.livinindex.di.component.DaggerXwLifeindexDetailComponent
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.helper.FontSizeHelper
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.module.livinindex.adapter.XwLifeDetailAdapter
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.XwLifeDetailNewsBean
import com.module.livinindex.bean.XwLifeDetailRemindHolderBean
import com.module.livinindex.bean.XwLifeDetailWeatherHolderBean
import com.module.livinindex.contract.XwLifeindexDetailContract
import com.module.livinindex.di.module.XwLifeindexDetailModule
import com.module.livinindex.news.XwLifeNewsService
import com.module.livinindex.presenter.XwLifeindexDetailPresenter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.service.weather.data.WeatherCityParamModel
import com.sun.moon.weather.R
import com.comm.widget.empty.StatusView
import com.comm.widget.title.CommonTitleLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.simple.eventbus.EventBus

/**
 * 生活指数详情页
 */
class XwLifeindexDetailActivity : BaseBusinessPresenterActivity<XwLifeindexDetailPresenter>(), XwLifeindexDetailContract.View, OnRefreshListener {
    /**
     * Each of these getters runs findViewById on every access and force-unwraps the result, so it
     * only works after the layout from initView is set.
     */
    private val detailRecyclerView: ParentRecyclerView get() = findViewById<ParentRecyclerView>(R.id.detailRecyclerView)!!
    private val commonTitleLayout: CommonTitleLayout get() = findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!
    private val jkStatusView: StatusView get() = findViewById<StatusView>(R.id.jkStatusView)!!
    private val smart_refresh_layout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!

    var cityInfo: WeatherCityParamModel? = null // 当前城市信息
    var detailData: LifeIndexDetailBean? = null // 生活指数详情数据
    /**
     * After initData this is never null, because a missing extra becomes an empty string. The null
     * check in getLifeIndexData therefore only matters for calls made before initData.
     */
    private var livingCode: String? =null // 生活指数code
    private var livingName: String? =null // 生活指数名称
    private var source: String? =null // 生活指数来源

    // 资讯
    var isNewsTrue = false
    var mAdapterXt: XwLifeDetailAdapter? = null
    var mHolderList: MutableList<BaseListItem> = mutableListOf()
    var newsHolderBeanXt: XwLifeDetailNewsBean? = null
    /**
     * Scroll distance over which the title background fades from alpha 0 to fully opaque.
     */
    private val height = 640
    /**
     * Sum of every dy from onScrolled, clamped so it never goes below zero, and reset by
     * dealFinish.
     */
    private var overallXScroll = 0  // 列表Y轴滑动距离
    /**
     * Last flag passed to updateTitleLocaltion, so repeated calls with the same flag return before
     * touching the drawable.
     */
    var lastFlag: Boolean = false

    /**
     * When the news section has reached the title, back scrolls the list to the top instead of
     * closing the activity. The scroll sum is reset so the title fade starts again from zero.
     */
    private fun dealFinish() {
        if (this.isNewsTrue) {
            this.overallXScroll = 0
            this.detailRecyclerView.scrollToPosition(0)

        } else {
            this.finish()
        }
    }

    /**
     * From Lollipop up, lets content draw under a transparent status bar. On KitKat it sets the
     * translucent status flag instead, and below KitKat it does nothing.
     */
    private fun fullScreen(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = activity.window
                val decorView = window.decorView
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val window = activity.window
                val attributes = window.attributes
                attributes.flags =
                    attributes.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                window.attributes = attributes
            }
        }
    }

    /**
     * 获取生活指数详情数据
     */
    private fun getLifeIndexData() {
        TsLog.d(TAG,"->getLifeIndexData()")
        // The request is sent only when both the city area code and livingCode are non-null;
        // otherwise nothing happens and the status view keeps its current state.
        cityInfo?.areaCode?.let {
            livingCode?.let { it1 -> mPresenter?.getLifeIndexDetailData(it, it1) }
        }
    }

    private fun initListener() {
        TsLog.d(TAG,"->initListener()")
        // 状态页回调
        StatusViewHelper.getInstance().showLoading(true, jkStatusView)
        StatusViewHelper.getInstance().setRetryListener(this, jkStatusView, object : StatusViewListener {
            override fun clickErrorRetry() {
                getLifeIndexData()
            }

            override fun clickEmptyRetry() {
                getLifeIndexData()
            }
        })
        // Nested scrolling between this list and the news child list is wired only when the news
        // service supplies a delegate. The parent asks for the child list registered under the
        // life-detail flag.
        XwLifeNewsService.getInstance()?.getNewsServerDelegate()?.let {
            detailRecyclerView.setEnableListener(object: ParentRecyclerView.EnableListener{
                override fun getCurrentChildRecyclerView(): ChildRecyclerView? {
                    return XwLifeNewsService.getInstance()?.getCurrentChildRecyclerView("news_lifedetail_flag")
                }
            })
        }

        detailRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Broadcasts each scroll state change on the EventBus as an ad event.
                EventBus.getDefault().post(CommItemAdEvent(newState))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager? ?: return
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The position is negative when nothing is visible; returning here also skips the
                // title fade update.
                if (findFirstVisibleItemPosition < 0) return
                setTitleLayoutAlpha(dy)
                val integer = mAdapterXt?.getItemViewType(findFirstVisibleItemPosition)
                // View type 3 at the first visible position is taken to mean the news section has
                // reached the top.
                newsIsTitle(integer == 3)
            }
        })

        // When a single news request reports a refresh, the news holder is removed and the
        // remaining holders are handed to the adapter again.
        mAdapterXt?.setSingleNewsRequestListener { isRefresh ->
            if (isRefresh) {
                mHolderList.remove(newsHolderBeanXt!!)
                loadPageData()
            }
        }

        smart_refresh_layout.setEnableRefresh(true)
        // Only pull-down refresh is enabled; loading more is off.
        smart_refresh_layout.setEnableLoadMore(false)
        smart_refresh_layout.setOnRefreshListener(this)
    }

    private fun loadPageData() {
        // The adapter receives the whole shared holder list each time, so every change to
        // mHolderList must be followed by this call to show up.
        mAdapterXt?.replace(mHolderList)
    }

    /**
     * 判断资讯是否到了Title
     */
    private fun newsIsTitle(isTrue: Boolean) {
        // The adapter's own news title and the title layout's news title are switched in opposite
        // directions, so only one of them shows.
        this.isNewsTrue = isTrue
        this.mAdapterXt?.setShowNewsTitle(!isTrue)
        commonTitleLayout.showNewsTitle(isTrue)
    }

    /**
     * 根据滑动的距离参数调整TitleLayout的透明度
     */
    private fun setTitleLayoutAlpha(dy: Int) {
        overallXScroll += dy // 累加y值
        if (overallXScroll < 0) overallXScroll = 0
        // Above 50 the bar uses dark text on a light status bar and the gray location icon; at 50
        // or below it uses white text and the white icon.
        if (overallXScroll > 50) {
            updateTitleLocaltion(false)
            StatusBarUtil.setLightMode(this)
            commonTitleLayout.setForegroundColor(R.color.color_black_a80).setTitleColor(R.color.color_black_a80)
                .setRightTextColor(R.color.color_black_a60)
        } else {
            updateTitleLocaltion(true)
            StatusBarUtil.setDarkMode(this)
            commonTitleLayout.setForegroundColor(R.color.public_color_transparent).setTitleColor(R.color.white)
                .setRightTextColor(R.color.whitle_60)
        }
        // Example: a scroll sum of 320 gives 320 / 640 * 255 = 127.5, which truncates to alpha
        // 127. From 640 upward the alpha stays at 255. mutate keeps the alpha change from
        // spreading to other users of the same drawable.
        val i: Int = ((overallXScroll / (height * 1.0f)) * 255).toInt()
        if (overallXScroll < height) {
            commonTitleLayout.background.mutate().alpha = i
        } else {
            commonTitleLayout.background.mutate().alpha = 255
        }
    }

    override fun getLifeIndexDetailError() {
        smart_refresh_layout?.finishRefresh(false)
        // The error view appears only when no data has loaded yet, so a failed refresh leaves
        // earlier content on screen.
        if (detailData == null) {
            StatusViewHelper.getInstance().showError(true, jkStatusView)
        }
    }

    override fun getLifeIndexDetailSuccess(detailData: LifeIndexDetailBean) {
        // Clearing first stops holders from doubling up when a refresh succeeds again.
        mHolderList.clear()
        smart_refresh_layout?.finishRefresh(true)
        StatusViewHelper.getInstance().showContent(detailData, jkStatusView)
        this.detailData = detailData
        // For empty data the list stays empty, but loadPageData below still runs, which clears the
        // old items from the adapter.
        if (detailData.isNotEmpty()) {
            // 天气指数
            mHolderList.add(XwLifeDetailWeatherHolderBean(detailData))
            // 建议
            mHolderList.add(XwLifeDetailRemindHolderBean(detailData))
            // 广告
            mHolderList.add(CommItemADBean("ry_life_detail"))
        }
        loadPageData()
        // 设置Title
        if (detailData.size > 0) {
            // The name of the first entry replaces any title set from the livingName extra.
            commonTitleLayout.setTitle(detailData[0].name)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setLightMode(this)
        commonTitleLayout.setTitle("").setBackgroundColorRes(R.color.public_color_transparent)
            .setTitleColor(R.color.color_black_a80)
            .setForegroundColor(R.color.app_theme_text_color).setRightTextColor(R.color.whitle_60).setRightTextSize(12)
            .setSpecialLeftFinish {
                XtStatisticHelper.backClick("lifedetail_page")
                dealFinish()
            }
        // The title background starts fully transparent; setTitleLayoutAlpha raises it as the list
        // scrolls.
        commonTitleLayout.background.mutate().alpha = 0
        if (FontSizeHelper.get().isBigFontSize) {
            commonTitleLayout.setTitleTextSize(24f)
        }
        val fragmentManager: FragmentManager = supportFragmentManager
        val lifecycle: Lifecycle = this.lifecycle
        // The adapter must exist before initListener, which registers its news callback and reads
        // its view types.
        mAdapterXt = XwLifeDetailAdapter(fragmentManager, lifecycle)
        detailRecyclerView.initLayoutManager(this)
        detailRecyclerView.adapter = mAdapterXt
        // 界面传递参数
        livingCode = intent.getStringExtra("livingCode") ?: ""
        livingName = intent.getStringExtra("livingName") ?: ""
        // Defaults to the life list page and is reported as the source when page statistics end in
        // onPause.
        source = intent.getStringExtra("source") ?: "lifelist_page"
        if (!TextUtils.isEmpty(livingName)) {
            commonTitleLayout.setTitle(livingName)
        }
        // Read once here; updateTitleLocaltion force-unwraps it.
        cityInfo = WeatherDataHelper.get().currentSelectCityInfo
        initListener()
        // 获取数据
        getLifeIndexData()
    }

    public override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component with a module that holds this view, then injects the
        // presenter.
        DaggerXwLifeindexDetailComponent.builder()
                .appComponent(appComponent)
                .xwLifeindexDetailModule(XwLifeindexDetailModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.xw_activity_lifeindex_detail
    }

    /**
     * Left empty because the status view shows the loading state.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun onBackPressed() {
        // Back goes through dealFinish and does not call super, so the system default is skipped.
        dealFinish()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view started in onResume, so each pause closes the current visit.
        XtStatistic.onViewPageEnd("lifedetail_page", source)
    }

    override fun onResume() {
        super.onResume()
        XtStatistic.onViewPageStart("lifedetail_page")
        XtPageId.getInstance().pageId = "lifedetail_page"
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        TsLog.d(TAG,"->onRefresh()")
        getLifeIndexData()
    }

    /**
     * 更新TitleLayout的位置信息
     */
    fun updateTitleLocaltion(flag: Boolean) {
        // true means the list is near the top (white icon) and false means it has scrolled past 50
        // (gray icon).
        if (lastFlag == flag) return
        lastFlag = flag
        if (cityInfo!!.isLocationCity) {
            val drawable: Drawable
            if(flag){
                drawable = resources.getDrawable(R.mipmap.xw_life_icon_location)
            }else{
                drawable = resources.getDrawable(R.mipmap.xw_life_icon_location_gray)
            }
            // setCompoundDrawables uses the drawable's bounds, so they are set here to a 12dp
            // square.
            drawable.setBounds(
                0,
                0,
                TsDisplayUtils.dip2px(this, 12f),
                TsDisplayUtils.dip2px(this, 12f)
            )
            commonTitleLayout.getRightTv()
                .setCompoundDrawables(drawable, null, null, null)
        }else{
            // Cities that are not located by position show no icon next to the right text.
            commonTitleLayout.getRightTv()
                .setCompoundDrawables(null, null, null, null)

        }
    }
}

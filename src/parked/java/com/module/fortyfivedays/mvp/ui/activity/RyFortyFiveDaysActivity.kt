/*
 * Shows the 45-day weather page. initData sets up the status-bar spacer, back button, city title,
 * retry handling and the list, then asks the presenter for data. The presenter answers through
 * setWeatherData, which rebuilds the item list and replaces the adapter contents, or through
 * setNoWeatherData, which shows the empty status view. The page registers on the simple EventBus
 * in initData and unregisters in onDestroy. While registered, it reloads on UpdateAdEvent only
 * when isResume shows that the page is in the foreground.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_res.resUtils.drawable
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.statistic.RyPageId
import com.component.statistic.base.RyStatistic
import com.component.statistic.helper.RyStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.module.fortyfivedays.databinding.RyFortyfiveActivityMainBinding
import com.module.fortyfivedays.di.module.RyMainModule
import com.module.fortyfivedays.mvp.adapter.RyWeather45DaysAdapter
import com.module.fortyfivedays.mvp.contract.XwMainContract
import com.module.fortyfivedays.mvp.entity.RyCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.RyD45AllWeather
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import com.module.fortyfivedays.mvp.presenter.RyMainPresenter
import com.module.fortyfivedays.utils.RyWeatherUtil
import com.sun.moon.weather.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.RecyclerScrollEvent
import unnamed.RyMainComponent
import unnamed.StatusBarUtils
import unnamed.StatusRetryListener
import app.common.widget.status.StatusViewHelper

/**
 * 功能：45日天气页
 */
class RyFortyFiveDaysActivity : BaseBusinessPresenterActivity<RyMainPresenter>(), XwMainContract.View {

    /**
     * 页面绑定视图
     */
    private var bindingView: RyFortyfiveActivityMainBinding? = null

    /**
     * Replaced in initData with 530 dp converted to pixels.
     */
    private var height = 640

    /**
     * 数据源
     */
    private var dataList = arrayListOf<CommItemBean>()

    /**
     * 适配器
     */
    private val adapter by lazy { RyWeather45DaysAdapter(lifecycle) }

    /**
     * 跳转来源信息
     */
    private var source: String? = null


    /**
     * 初始化适配器
     */
    private fun initAdapter() {
        bindingView?.weatherRecyclerview?.initLayoutManager(this)
        bindingView?.weatherRecyclerview?.setItemViewCacheSize(5)//优化
        bindingView?.weatherRecyclerview?.adapter = adapter//绑定适配器
        bindingView?.weatherRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Each scroll-state change is posted as a RecyclerScrollEvent on the default
                // EventBus, so other subscribers can follow the list's scrolling. newState carries
                // the RecyclerView SCROLL_STATE value.
                EventBus.getDefault().post(RecyclerScrollEvent(newState))
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private var overallXScroll: Int = 0
    fun setBackground(weatherX: D45WeatherX) {

    }

    private fun setTitleLayoutAlpha(dy: Int) {

    }

    /**
     * 监听
     */
    private fun initListener() {
        // Binds the status view once. Both the empty and the error retry buttons repeat the same
        // request, and its result comes back through setWeatherData or setNoWeatherData.
        StatusViewHelper.instance().bind(this, bindingView?.jkStatusView, object : StatusRetryListener {
            override fun clickEmptyRetry() {
                mPresenter?.getWeather45Days()
            }

            override fun clickErrorRetry() {
                mPresenter?.getWeather45Days()
            }
        })
    }

    /**
     * 设置状态栏
     */
    override fun setStatusBar() {
        StatusBarUtils.makeStatusBarTransparent(this)
        StatusBarUtils.setStatusBarLightMode(this)
    }

    /**
     * 设置状态为展示数据状态，而非空白状态
     */
    private fun setShowWeatherData() {
        StatusViewHelper.instance().setEmptyVisible(false, bindingView?.jkStatusView)
    }

    /**
     * 设置页面绑定视图
     */
    override fun getBindingView(savedInstanceState: Bundle?): View =
        RyFortyfiveActivityMainBinding.inflate(layoutInflater).let {
            // Storing the binding in the field before returning its root is what lets initData and
            // the callbacks reach the views.
            bindingView = it
            bindingView?.root ?: View(this)
        }

    /**
     * Receives calendar-day selections posted on the EventBus and passes the chosen day's weather
     * to setBackground.
     */
    @Subscriber
    fun getSelectEvent(eventXt: RyCalendarSelectEvent) {
        setBackground(eventXt.weatherX)
    }

    /**
     * 数据等处理
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Registration comes before anything here can need an event. onDestroy removes it, so each
        // created activity is registered exactly once.
        EventBus.getDefault().register(this)
        setStatusBar()
        val layoutParams = bindingView?.llOut?.layoutParams
        // The llOut view is set to the status bar height, because setStatusBar makes the status
        // bar transparent.
        layoutParams?.height = StatusBarUtils.statusBarHeight(this)
        bindingView?.llOut?.layoutParams = layoutParams
        height = TsDisplayUtils.dip2px(this, 530f)
        bindingView?.layoutContainerRoot?.setBackgroundResource(R.color.app_theme_bg_color)
        // The fast-double-click listener records the back-click statistic and then closes the
        // page.
        bindingView?.imageBack?.setOnFastDoubleClickListener {
            //统计
            RyStatisticHelper.backClick("45day_page")
            finish()
        }

        // A missing extra defaults to meteorology_page. The value is reported later by
        // onViewPageEnd in onPause.
        source = intent.getStringExtra("source") ?: "meteorology_page"

        //城市信息
        val currentSelectCityInfo = WeatherDataHelper.get().currentSelectCityInfo
        // With no selected city, the title keeps its layout text. A location city gets the
        // location icon on the left, and any other city has all four compound drawables set to
        // null.
        currentSelectCityInfo?.let {
            bindingView?.tvTitle?.text = it.cityName.toString()
            bindingView?.tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
                if (it.isLocationCity) drawable(
                    this,
                    R.mipmap.comm_title_location_black
                ) else null, null, null, null
            )
        }
        // The retry listener and the adapter are set up before the request, because the reply goes
        // straight into the status view or the adapter.
        initListener()
        initAdapter()
        mPresenter?.getWeather45Days()
    }

    override fun setWeatherData(data: RyD45AllWeather) {
        // A fresh list is made on every call, so a repeated request from retry or UpdateAdEvent
        // rebuilds the items instead of appending to the old ones.
        dataList = arrayListOf()
        // Without the 45-day data, the page shows the empty state even if rain or temperature data
        // came back.
        if (null == data.d45Weather) {
            setNoWeatherData()
            return
        }
        setShowWeatherData()
        //日历数据
        val dealWeatherData = RyWeatherUtil.dealWeatherData(data.d45Weather)
        // The calendar item is added only when RyWeatherUtil yields at least one day. The first
        // day sets the initial background.
        if (dealWeatherData.isNotEmpty()) {
            //日历数据第一个天气的天气数据显示背景
            setBackground(dealWeatherData.get(0))
            val calendarBean = TsWeatherHolderCalendarBean(dealWeatherData)
            dataList.add(calendarBean)
        }
        // Ad slots are always added. With full data the order is calendar, first ad, rain, second
        // ad, temperature, bottom, which makes six items. With no calendar days and no rain or
        // temperature lists, only the two ads and the bottom item remain.
        val commItemAdBean1 = CommItemADBean("ry_45day_weatherinfo", CommItemADBean.TYPE_AD_FIRST)
        dataList.add(commItemAdBean1)
        //降水数据
        data.rainDataList?.let {
            dataList.add(TsWeatherHolderRainBean(it))
        }
        val commItemAdBean2 = CommItemADBean("ry_45day_rain", CommItemADBean.TYPE_AD_SECOND)
        dataList.add(commItemAdBean2)
        //气温数据
        data.tempTrendList?.let {
            dataList.add(TsWeatherHolderTemperatureBean(it))
        }
        //底部数据
        val infoResponnse = TsWeatherHolderBottomBean()
        dataList.add(infoResponnse)

        // The complete list is handed to the adapter in one call, after every item has been added.
        adapter.replace(dataList)
    }

    override fun setNoWeatherData() {
        // The same empty state covers a failed request, an unsuccessful response and missing
        // 45-day data. Its retry buttons call the presenter again.
        StatusViewHelper.instance().setEmptyVisible(true, bindingView?.jkStatusView)
    }

    /**
     * 销毁前回调
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops EventBus events from reaching this activity after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        RyMainComponent.builder()
            .appComponent(appComponent)
            .module(RyMainModule(this))
            .build()
            .inject(this)
    }

    /**
     * [IView] 实现的基类方法中的一部分
     */
    override fun initView(savedInstanceState: Bundle?): Int = 0

    override fun getActivity(): Activity? = this

    /**
     * 展示加载loading
     */
    override fun showLoading() {
    }

    /**
     * 隐藏加载loading
     */
    override fun hideLoading() {
    }

    /**
     * 展示失败信息，如toast等
     */
    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    /**
     * 启动跳转页面
     */
    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * 杀死当前页面
     */
    override fun killMyself() {
        finish()
    }

    /**
     * 接收广告更新事件，页面可见时重新触发一次天气更新
     * @param event UpdateAdEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        // Only a resumed page reloads. An update posted while the page is paused is dropped, not
        // queued, so the page keeps its old data until the next event or a retry.
        if (isResume) {
            mPresenter?.getWeather45Days()
        }
    }

    /**
     * Set to true in onResume and to false in onPause, and read by updateAd.
     */
    var isResume = false

    /**
     * 页面 onPause
     */
    override fun onPause() {
        super.onPause()
        isResume = false
        // The page-end statistic carries the source from the launching intent, while the start
        // call in onResume sends only the page name.
        RyStatistic.onViewPageEnd("45day_page", source)
    }

    /**
     * 页面 onResume
     */
    override fun onResume() {
        super.onResume()
        isResume = true
        RyStatistic.onViewPageStart("45day_page")
        // Marks this page as current in the shared page-id holder each time it resumes.
        RyPageId.getInstance().pageId = "45day_page"
    }
}

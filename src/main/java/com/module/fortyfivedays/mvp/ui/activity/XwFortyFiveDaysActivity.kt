/*
 * Shows a 45-day weather screen for the currently selected city. During initData it styles the
 * status bar and title, reads the statistics source from the intent, binds retry callbacks to the
 * status view, sets up the list and then asks the presenter for data. The presenter answers
 * through setWeatherData or setNoWeatherData. These toggle the empty panel, and on success they
 * rebuild the row list before handing it to the adapter. Page start and end statistics are
 * reported from onResume and onPause under the page name "45day_page".
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lib.list.adapter.bean.BaseListItem
import app.common.widget.status.StatusViewManager
import com.module.fortyfivedays.di.component.DaggerXwMainComponent
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.helper.WeatherDataHelper
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.widget.empty.StatusViewListener
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsDisplayUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.module.fortyfivedays.databinding.XwFortyfiveActivityMainBinding
import com.module.fortyfivedays.di.module.XwMainModule
import com.module.fortyfivedays.mvp.adapter.XwWeather45DaysAdapter
import com.module.fortyfivedays.mvp.contract.XwMainContract
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import com.module.fortyfivedays.mvp.entity.XwCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.XwD45AllWeather
import com.module.fortyfivedays.mvp.presenter.XwMainPresenter
import com.module.fortyfivedays.utils.XwWeatherUtil
import com.sun.moon.weather.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class XwFortyFiveDaysActivity :
    BaseBusinessPresenterActivity<XwMainPresenter?>(), XwMainContract.View {
    private var bindingView: XwFortyfiveActivityMainBinding? = null
    /**
     * Built lazily with the activity lifecycle, so it is first created when initAdapter attaches
     * it to the list.
     */
    private val adapter: XwWeather45DaysAdapter by lazy { XwWeather45DaysAdapter(lifecycle) }
    private var overallXScroll = 0
    /**
     * 打点数据
     */
    private var source: String? = null
    /**
     * Replaced in initData by 530dp converted to pixels for the current screen density.
     */
    private var height = 640
    /**
     * Reassigned to a fresh list on each setWeatherData call, so rows from an earlier response are
     * not carried over.
     */
    var dataList: java.util.ArrayList<BaseListItem> = ArrayList()

    override fun getBindingView(savedInstanceState: Bundle?): View {
        bindingView = XwFortyfiveActivityMainBinding.inflate(layoutInflater)
        // Falls back to an empty View when the binding could not be created.
        return bindingView?.getRoot() ?: View(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtil.fullScreenTranslucentStatus(this)
        StatusBarUtil.setLightMode(this)
        height = TsDisplayUtils.dip2px(this, 530f)
        bindingView?.commonTitleLayout
            ?.setMiddleTitle("")
            ?.setBackgroundColorRes(R.color.app_theme_transparent)
            ?.setTitleColor(R.color.app_theme_text_color)
            ?.getBackImageView()?.setImageResource(R.mipmap.common_icon_back)
        // The back button reports a backClick for "45day_page" before finishing the activity.
        bindingView?.commonTitleLayout?.setSpecialLeftFinish(CommonTitleLayout.OnSpecialFinishClick {
            XtStatisticHelper.backClick("45day_page")
            finish()
        })
        // Defaults to "meteorology_page" when the launching intent has no "source" extra; the
        // value is sent with the page-end statistic in onPause.
        source = intent.getStringExtra("source") ?: "meteorology_page"

        val currentSelectCityInfo = WeatherDataHelper.get().currentSelectCityInfo
        // With no selected city the title stays empty; the location icon is added only for a
        // located city.
        if (currentSelectCityInfo != null) {
            bindingView?.commonTitleLayout?.setMiddleTitle(currentSelectCityInfo.cityName.toString())
            if (currentSelectCityInfo.isLocationCity) {
                bindingView?.commonTitleLayout?.setTitleIcon(R.mipmap.comm_title_location_black)
            }
        }

        // The status view is bound before the first request, so that its empty and error retries
        // reach the presenter.
        initListener()
        initAdapter()

        (mPresenter as XwMainPresenter?)?.getWeather45Days()
    }

    private fun initAdapter() {
        bindingView?.let {
            it.weatherRecyclerview.initLayoutManager(this)
            it.weatherRecyclerview.setItemViewCacheSize(5) //设置缓存的itemView数量
            it.weatherRecyclerview.setAdapter(adapter)
            it.weatherRecyclerview.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Each scroll state change, for example from dragging to idle, is broadcast as
                    // a CommItemAdEvent to any subscribers.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        //切换广告运行状态
                        EventBus.getDefault().post(CommItemAdEvent(newState))

                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                    }
                })
        }
    }

    private fun setTitleLayoutAlpha(currentDy: Int) {
    }

    private fun initListener() {
        // Both retry paths repeat the same 45-day request.
        val statusViewListener: StatusViewListener = object : StatusViewListener {
            override fun clickEmptyRetry() {
                (mPresenter as XwMainPresenter?)?.getWeather45Days()
            }

            override fun clickErrorRetry() {
                (mPresenter as XwMainPresenter?)?.getWeather45Days()
            }
        }
        StatusViewManager.get()
            .bind(this, bindingView?.jkStatusView, statusViewListener)
    }

    /**
     * 展示有天气相关数据 隐藏无数据类型面板
     */
    private fun setShowWeatherData() {
        StatusViewManager.get()
            .setEmptyVisible(false, bindingView?.jkStatusView)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with XwMainModule wrapping this activity as the contract view, and
        // injects mPresenter.
        DaggerXwMainComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .xwMainModule(XwMainModule(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Ends the page view and attributes it to the source read in initData.
        XtStatistic.onViewPageEnd("45day_page", source)
    }

    override fun onResume() {
        super.onResume()
        // Restarts page timing on each resume, so returning to the screen counts as a new view.
        XtStatistic.onViewPageStart("45day_page")
        //设置页面PageId
        XtPageId.getInstance().pageId = "45day_page"
    }

    override fun setNoWeatherData() {
        StatusViewManager.get()
            .setEmptyVisible(true, bindingView?.jkStatusView)
    }

    /**
     * （单个城市）45天数据
     */
    override fun setWeatherData(data: XwD45AllWeather) {
        dataList = ArrayList<BaseListItem>()
        // A missing 45-day block shows the empty panel and returns, so the adapter keeps its
        // previous rows.
        if (data.d45Weather == null) {
            setNoWeatherData()
            return
        }
        setShowWeatherData()

        // 45日天气
        val weatherList: List<D45WeatherX> = XwWeatherUtil.dealWeatherData(data.d45Weather)
        // Data rows are added only when present, but the two ad rows and the bottom row are always
        // added. For example, with no rain data the order is calendar, first ad, second ad,
        // temperature, bottom.
        if (!weatherList.isEmpty()) {
            dataList.add(TsWeatherHolderCalendarBean(weatherList))
        }
        dataList.add(CommItemADBean("ry_45day_weatherinfo", CommItemADBean.TYPE_AD_FIRST))
        // 半月降雨
        if (data.rainDataList != null) {
            dataList.add(TsWeatherHolderRainBean(data.rainDataList))
        }
        dataList.add(CommItemADBean("ry_45day_rain", CommItemADBean.TYPE_AD_SECOND))
        // 气温趋势
        if (data.tempTrendList != null) {
            dataList.add(TsWeatherHolderTemperatureBean(data.tempTrendList!!))
        }
        dataList.add(TsWeatherHolderBottomBean())

        // Swaps the adapter's whole contents for the rebuilt list.
        adapter.replace(dataList)
    }

    //在订阅者接收事件处理函数
    @Subscriber
    fun getSelectEvent(eventXt: XwCalendarSelectEvent) {
    }

    /**
     * Returns this activity to satisfy the contract view.
     */
    override fun getActivity(): Activity? {
        return this
    }
}

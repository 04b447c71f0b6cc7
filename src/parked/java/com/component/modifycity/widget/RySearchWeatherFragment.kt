/*
 * Drives a search-weather screen made of a RecyclerView list. setListData rebuilds dataList in a
 * fixed order: ad slots, two anonymous rows with view types 1 and 2, and optional nearby and list
 * rows controlled by config switches. It then hands the list to the adapter. The list is rebuilt
 * in initData, after every ad-config request made in onResume, and on UpdateAdEvent while resumed.
 * Nearby data arrives asynchronously from SurroundingService into the shared nearbyBean, and the
 * adapter is then notified. The my-city holder is captured through the adapter callback, and the
 * public refresh methods forward to it. EventBus registration in initData pairs with
 * unregistration in onDestroy.
 */
package com.component.modifycity.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.config.listener.OsAdConfigListener
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.resUtils.color
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.config.AppConfigMgr
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.instance.OsCurrentCity
import com.component.modifycity.adapters.RySearchWeatherAdapter
import com.component.modifycity.bean.RyNearByItemBean
import com.component.modifycity.bean.RyWeatherListItemBean
import com.component.modifycity.databinding.RyFragmentSearchWeatherBinding
import com.component.modifycity.holders.RySearchWeatherMyCityHolder
import com.component.statistic.RyPageId
import com.component.statistic.base.RyStatistic
import com.component.statistic.event.RyMainTabItem
import com.component.statistic.helper.RyStatisticHelper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.surrounding.SurroundingService
import com.service.surrounding.bean.SurroundingEntity
import com.sun.moon.weather.R
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdConfigManager
import unnamed.ConfigListener
import unnamed.ConfigManager
import unnamed.DrawerListener
import unnamed.StatusBarUtils

class RySearchWeatherFragment : AppBaseFragment<IPresenter?>(), View.OnClickListener {

    /**
     * Assigned in getBindView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RyFragmentSearchWeatherBinding

    var leftDrawerListener: DrawerListener? = null

    /**
     * Null until the adapter's callback delivers the holder, and until then the forwarding methods
     * silently do nothing.
     */
    var myCityHolder: RySearchWeatherMyCityHolder? = null

    fun locationSuccessUpdate() {
        myCityHolder?.locationSuccessUpdate()
    }

    private fun getBackgroundResource(): Int = color(requireContext(), R.color.app_theme_bg_color)

    /**
     * Lets updateAd skip list rebuilds while the fragment is not in the resumed state.
     */
    var isResume = false

    override fun getLayoutId(): Int {
        return 0
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setData(data: Any?) {

    }

    override fun setupView(rootView: View?) {
    }

    /**
     * For the add-city view, finds the first dataList item whose viewType is 2 and smooth-scrolls
     * to it. setListData always puts that item at index 3, so the scroll target is 3. If no such
     * item exists, index stays -1 and nothing happens.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        val id = v.id
        if(id == R.id.tv_add_city ){
            var findRecode = false
            var index = -1
            for (i in 0 until dataList.size){
                when(dataList[i].viewType){
                    2 ->{
                        findRecode = true
                        index = i
                    }
                }
                if (findRecode) break
            }
            if (index >= 0){
                RyStatisticHelper.searchPageClick("添加城市")
                binding.recyclerView.smoothScrollToPosition(index)
            }
        }
    }

    /**
     * The callback passes the holder the value leftDrawerListener has at that moment, so a
     * listener assigned after the holder exists is not handed over here.
     */
    private val adapter : RySearchWeatherAdapter by lazy {
        RySearchWeatherAdapter(activity,lifecycle, {
            myCityHolder = it
            it.setLeftDrawerListener(leftDrawerListener)
        }, false,this)
    }

    /**
     * Resolved through ARouter on first access and may be null, so callers use safe calls.
     */
    val settingTabDelegateImpl: SettingTabDelegate? by lazy {
        ARouter.getInstance().navigation(SettingTabDelegate::class.java)
    }

    /**
     * Registers this fragment as the delegate's current search fragment before the list is first
     * built.
     */
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        settingTabDelegateImpl?.currentSearchWeatherFragment = this
        setRecyclerView()
        setListData()
        binding.vSearch.setOnFastDoubleClickListener {
            Tracker.onClick(it)
            RyStatisticHelper.searchPageClick("搜索")
            ARouter.getInstance().build("/editModule/addCityActivity2").navigation()
        }
        binding.commonTitleLayout.setBackgroundColorRes(R.color.transparent)
            .setMiddleTitle("添加城市")
            .setMiddleTitleColor(R.color.app_theme_text_first_level)
            .getBackImageView().visibility = View.GONE
    }

    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?){
        myCityHolder?.refreshTodayWeather(areaCode, editUpDateEntity)
    }

    fun updateAttentionCityUI(list: List<AttentionCityEntity>){
        myCityHolder?.updateAttentionCityUI(list)
    }

    override fun lazyFetchData() {
    }

    /**
     * Asks for nearby data for the current city's area code, and the result is routed to
     * initNearByData.
     */
    override fun initCurrentData(jumpType: Int) {
        StatusBarUtils.setStatusBar(activity)
        ARouter.getInstance().navigation(SurroundingService::class.java)?.let {
            it.requestSurroundingData(OsCurrentCity.getInstance().areaCode) { data -> initNearByData(data) }
        }
        binding.vRoot.setBackgroundColor(getBackgroundResource())
    }

    var nearbyBean : RyNearByItemBean = RyNearByItemBean()

    /**
     * Null or empty results are ignored so that existing nearby data is kept. Because nearbyBean
     * is the same object that setListData adds to dataList, setting its data and notifying the
     * adapter is enough to redraw the nearby row.
     */
    private fun initNearByData(data : List<SurroundingEntity>?){
        if(data == null || data.size == 0) return
        adapter?:return
        nearbyBean.data = data

        adapter?.let {
            it.notifyDataSetChanged()
        }
    }

    /**
     * Pairs with the register call in initData so the event bus stops delivering to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        RyStatistic.onViewPageEnd("page_end_search_page", "")
    }

    /**
     * Writes the page and content onto the shared tab item before reporting the tab click.
     */
    override fun onStatisticResume(page: String?, content: String?) {//tab click
        RyMainTabItem.SEARCH_WEATHER_TAB.pageId = page
        RyMainTabItem.SEARCH_WEATHER_TAB.elementContent = content
        RyStatisticHelper.tabClick(RyMainTabItem.SEARCH_WEATHER_TAB)
    }

    override fun getCurrentPageId(): String = "search_page"

    override fun onResume() {
        super.onResume()
        isResume = true
        RyPageId.getInstance().pageId = currentPageId
        RyStatistic.onViewPageStart("page_start_search_page")
        // Marks each current item as needing refresh, although setListData below replaces most of
        // them with new beans.
        for (info in dataList){
            info.refresh = true
        }
        ConfigManager.getInstance().requestConfig(mContext, object : ConfigListener {
            override fun onConfigFailed(errorCode: Int) {

            }

            override fun onConfigSuccess() {
            }

        })
        // Both the failure and the success callbacks rebuild the list, so it is rebuilt whatever
        // the outcome of the ad-config request.
        AdConfigManager.getInstance().requestAdConfig(mContext,"",object : OsAdConfigListener(){
            override fun onFailed(errorCode: Int, errorMsg: String?) {
                setListData()
            }

            override fun onSuccess() {
                setListData()
            }
        })
    }

    /**
     * Shared with the adapter through replace, and read by onClick to locate the view-type 2 row.
     */
    val dataList = ArrayList<CommItemBean>()

    /**
     * 更新广告
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        // Events that arrive while paused are dropped, and the next onResume rebuilds the list
        // anyway.
        if (isResume) {
            setListData()
        }
    }

    /**
     * Builds rows in a fixed order. With both switches on there are 9 rows: ad, type 1, ad, type
     * 2, ad, nearby, ad, list, ad. With both switches off only the first 5 remain.
     */
    private fun setListData(){
        dataList.clear()
        dataList.add(CommItemADBean("ry_search_page", CommItemADBean.TYPE_YYW_SEVEN))
        dataList.add(object :CommItemBean(){
            override fun getViewType(): Int {
                return 1
            }
        })
        dataList.add(CommItemADBean("ry_search_mycity_insert",CommItemADBean.TYPE_AD_TEN))
        dataList.add(object :CommItemBean(){
            override fun getViewType(): Int {
                return 2
            }
        })
        dataList.add(CommItemADBean("ry_search_add_insert",CommItemADBean.TYPE_AD_ELEVEN))
        if (AppConfigMgr.getSwitchZhouBian()){
            // Refills the reused nearbyBean from the service's getSurroundingData for the current
            // area code, and the result may be null.
            nearbyBean.data = ARouter.getInstance().navigation(SurroundingService::class.java)?.getSurroundingData(OsCurrentCity.getInstance().areaCode)
            dataList.add(nearbyBean)

            dataList.add(CommItemADBean("ry_search_periphery_insert", CommItemADBean.TYPE_AD_TWELVE))
        }
        if (AppConfigMgr.getSwitchBangDan()){
            dataList.add(RyWeatherListItemBean())
            dataList.add(CommItemADBean("ry_search_list_insert", CommItemADBean.TYPE_AD_THIRTEEN))
        }
        adapter.replace(dataList)
    }

    private fun setRecyclerView() {
        with(binding){
            recyclerView.let {
                it.initLayoutManager(context)
                it.setAdapter(adapter)
                it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Forwards each scroll-state change to mMainCallback when one is set, and
                        // the onScrolled override only calls super.
                        mMainCallback?.scrollStateChanged(newState)
                    }
                })
            }
        }
    }

    /**
     * Creates the view binding that all other binding uses depend on.
     */
    override fun getBindView(viewLayoutInflater: LayoutInflater, container: ViewGroup?): View {
        binding = RyFragmentSearchWeatherBinding.inflate(viewLayoutInflater)
        return binding.root
    }
}

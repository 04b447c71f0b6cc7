/*
 * Builds the bottom tab bar from a tab configuration that is fetched remotely, stored raw and
 * parsed on demand. requestTabData fetches the encoded configuration on an IO thread, saves the
 * raw string under key data in the tab_conf MMKV store, and preloads each item's icon URLs.
 * getTabList later reads that same stored string, so a fetch affects only later calls to
 * getTabList, not tabs already built. parserData is the single path from stored or fetched text to
 * RyTabItemData: decode, decompress, then Gson. When nothing is stored or parsing yields no items,
 * three built-in tabs are used instead.
 */
package com.rennotra.main.main.tab

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.comm.common_sdk.config.AppConfigMgr
import com.zalrilor.libary.imageloader.core.ImageLoaderCallBack
import com.zalrilor.libary.utils.TsGZipUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sun.moon.weather.R
import com.rennotra.main.main.fragment.FxWebViewFragment
import com.rennotra.main.modules.widget.RyBaseMainTabItem
import com.rennotra.main.modules.widget.RyBottomTab
import com.rennotra.main.plugs.WeatherForecastPlugin
import com.rennotra.main.service.RySettingTabDelegateServiceMain
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ImageLoader2
import unnamed.ServiceFactory
import unnamed.TabDataDecoder
import unnamed.TabFragmentProvider

object RyTabConfigManager {

    /**
     * Cached items keep the order they were stored in and are not re-sorted by sort. An empty
     * parsed list also falls back to the defaults, so a stored JSON array of zero items still
     * gives three tabs. Items for which generateTabItem returns null are dropped, so the result
     * can be shorter than the configuration.
     */
    fun getTabList(context: Context): List<RyBaseMainTabItem> {
        val cacheTabList = getCacheTabList()
        var tabItemDatas = if (cacheTabList.isNullOrEmpty()) getDefaultTabList() else cacheTabList
        val list = mutableListOf<RyBaseMainTabItem>()
        for (item in tabItemDatas) {
            //判断活动入口开关
            val tabItem = generateTabItem(context, item)
            tabItem?.let {
                list.add(it)
            }
        }
        return list
    }

    /**
     * The comparator orders by ascending sort, which here already matches insertion order: 1, 2,
     * 3.
     */
    private fun getDefaultTabList(): MutableList<RyTabItemData> {
        val list = mutableListOf<RyTabItemData>()
        list.add(RyTabItemData(tabCode = RyTabC.TAB_Home, tabName = "天气", sort = 1))
        list.add(RyTabItemData(tabCode = RyTabC.TAB_Voice, tabName = "语音播报", sort = 2))
        list.add(RyTabItemData(tabCode = RyTabC.TAB_Search, tabName = "添加城市", sort = 3))
        list.sortWith { item1, item2 ->
            item1.sort - item2.sort
        }
        return list
    }

    /**
     * Returns null when the key was never written; a stored value that is empty or fails to decode
     * or parse also ends as null through parserData.
     */
    private fun getCacheTabList(): List<RyTabItemData>? {
        val tabConf = TsMmkvUtils.getInstance("tab_conf")
        val tabConfData = tabConf.getString("data", null)
        return if (tabConfData == null) {
            null
        } else {
            parserData(tabConfData)
        }
    }

    /**
     * Returns null only in the switch case below. An item whose tabCode matches no branch and that
     * is not an H5 tab still yields a RyBottomTab, with its name, remote icon URLs and data set
     * but no icon resources or fragmentCls.
     */
    private fun generateTabItem(context: Context, data: RyTabItemData): RyBaseMainTabItem? {
        // Only an explicit false from the switch hides the item, and the match is on tabName, not
        // tabCode.
        if (AppConfigMgr.getSwitchActivityTab() == false && "福利" == data.tabName) {
            //活动tab开关控制
            return null
        }
        val defaultResId: Int
        val clickedResId: Int
        val item = RyBottomTab(context)
        item.setTabInfo(data.tabName, data.defaultIconUrl, data.clickIconUrl)
        item.tabItemData = data
        // Branches are tested in order, so a known tabCode wins even if isH5Tab is also true;
        // TextUtils.equals accepts a null tabCode.
        if (TextUtils.equals(data.tabCode, RyTabC.TAB_Home)) {//首页
            defaultResId = R.mipmap.ry_tab_main_normal
            clickedResId = R.mipmap.ry_tab_main_selected
            item.setIconRes(defaultResId, clickedResId);
            item.fragmentCls = WeatherForecastPlugin.getHomeFragment(context)
        } else if (TextUtils.equals(data.tabCode, RyTabC.TAB_Voice)) {//语音
            defaultResId = R.mipmap.ry_tab_voice_normal
            clickedResId = R.mipmap.ry_tab_voice_selected
            item.setIconRes(defaultResId, clickedResId);
            item.fragmentCls = WeatherForecastPlugin.getVideoPlayFragment(context)
        } else if (TextUtils.equals(data.tabCode, RyTabC.TAB_Search)) {//搜索
            defaultResId = R.mipmap.ry_tab_search_normal
            clickedResId = R.mipmap.ry_tab_search_selected
            item.setIconRes(defaultResId, clickedResId);
            item.fragmentCls = RySettingTabDelegateServiceMain.getInstance().getSearchWeatherFragment(context)
        } else if (TextUtils.equals(data.tabCode, RyTabC.TAB_Settings)) {//设置
            defaultResId = R.mipmap.ry_tab_setting_normal
            clickedResId = R.mipmap.ry_tab_setting_selected
            item.setIconRes(defaultResId, clickedResId);
            item.fragmentCls = RySettingTabDelegateServiceMain.getInstance().getSettingTabFragment(context)
        } else if (TextUtils.equals(data.tabCode, RyTabC.TAB_Air)) {//空气质量
            defaultResId = R.mipmap.ry_tab_air_normal
            clickedResId = R.mipmap.ry_tab_air_selected
            item.setIconRes(defaultResId, clickedResId);
            item.fragmentCls = WeatherForecastPlugin.getAirQualityFragment(context);
        } else if (TextUtils.equals(data.tabCode, RyTabC.TAB_Nation)) {//国家地区
            defaultResId = R.mipmap.ry_tab_video_normal
            clickedResId = R.mipmap.ry_tab_video_selected
            item.setIconRes(defaultResId, clickedResId);
            item.fragmentCls = TabFragmentProvider.getInstance().getNationFragment(context)
        } else if (TextUtils.equals(data.tabCode, RyTabC.TAB_WeatherList)) {//天气预告
            defaultResId = R.mipmap.ry_tab_weather_list_normal
            clickedResId = R.mipmap.ry_tab_weather_list_selected
            item.setIconRes(defaultResId, clickedResId);
            item.fragmentCls = TabFragmentProvider.getInstance().getWeatherListFragment(context)
        } else if (data.isH5Tab) {//H5
            defaultResId = R.mipmap.ry_tab_webview_normal
            clickedResId = R.mipmap.ry_tab_webview_selected
            item.setIconRes(defaultResId, clickedResId);
            item.fragmentCls = FxWebViewFragment::class.java
        }

        return item
    }

    /**
     * Works as fire-and-forget. Results arrive on the main thread, errors are only logged, and
     * nothing is returned, so callers cannot tell when the new configuration has been stored.
     */
    fun requestTabData() {
        TsLog.d("tslog", "requestTabData")
        try {
            ServiceFactory.create(RyTabConfigService::class.java)
                .requestTabConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: BaseResponse<String> ->
                        if (response != null) {
                            TsLog.d("tslog", "requestTabData content=" + response.data)
                            val tabConf = TsMmkvUtils.getInstance("tab_conf")
                            // The raw, still-encoded string is stored before parsing. Data that
                            // later fails to parse is therefore still cached and makes getTabList
                            // fall back to the defaults.
                            tabConf.putString("data", response.data)
                            val parserData = parserData(response.data)
                            if (parserData != null) {
                                for (item in parserData) {
                                    if (item.clickIconUrl != null) {
                                        // Preloading only warms the loader for both icon states; a
                                        // failed URL has no effect on the stored configuration.
                                        loadIconUrl(item.clickIconUrl)
                                    }
                                    if (item.defaultIconUrl != null) {
                                        loadIconUrl(item.defaultIconUrl)
                                    }
                                }
                            }
                        }
                    }) { throwable: Throwable ->
                    TsLog.d("tslog", "requestTabData content=" + throwable.message)
                }
        } catch (e: Exception) {
            // Catches failures while creating the service or subscribing; errors after
            // subscription go to the error lambda above instead.
            e.printStackTrace()
        }
    }

    /**
     * Passes the URL to ImageLoader2.preload with a callback that ignores both success and
     * failure.
     */
    private fun loadIconUrl(url: String?) {
        if (url != null) {
            ImageLoader2.preload(
                url,
                object : ImageLoaderCallBack {
                    override fun onLoadFailed(exception: Exception?) {}
                    override fun onLoadSuccess(drawable: Drawable?) {}
                })
        }
    }

    /**
     * Any stage that yields empty text, or a Gson exception, returns null, which callers treat as
     * having no usable configuration.
     */
    private fun parserData(data: String): List<RyTabItemData>? {
        if (TextUtils.isEmpty(data)) {
            return null
        }
        // Decompression runs on the output of decode, not on the raw text, so these two steps must
        // stay in this order.
        val decode = TabDataDecoder.decode(data)
        val content = TsGZipUtils.decompress(decode)
        if (TextUtils.isEmpty(content)) {
            TsLog.e("tslog", "解密tab配置失败 数据为空...")
            return null
        }
        val gson = Gson()
        // A JSON null input gives null here without an exception; that case and a caught exception
        // both reach the null check below.
        val res = try {
            gson.fromJson<List<RyTabItemData>>(content,
                object : TypeToken<MutableList<RyTabItemData>?>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            TsLog.e("tslog", "解析tab配置失败 gson转换异常...")
            null
        }
        // Only logs; res is returned in either case, so the caller receives the null.
        if (res == null) {
            TsLog.e("tslog", "解析tab配置失败...")
        }
        return res
    }
}

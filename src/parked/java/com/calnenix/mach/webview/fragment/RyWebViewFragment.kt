/*
 * Shows the activity entry page from the goods base URL as a tab, inside the web view container
 * that RyBaseWebViewFragment provides. initData depends on the binding created in getBindView; it
 * applies a transparent, immersive status bar and then adds the web view. Resume and pause bracket
 * a page view in RyStatistic with activity_page start and end events, and each resume also
 * requests app and ad configuration. initCurrentData and TsReloadEvent both reload the page.
 */
package com.calnenix.mach.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.comm.ads.config.listener.OsAdConfigListener
import com.comm.common_res.entity.event.TsReloadEvent
import com.comm.common_sdk.base.http.UrlHelper
import com.component.statistic.RyPageId
import com.component.statistic.base.RyStatistic
import com.component.statistic.event.RyMainTabItem
import com.component.statistic.helper.RyStatisticHelper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.moon.weather.R
import com.calnenix.mach.databinding.RyFragmentWebviewBinding
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdConfigListenerDefaults
import unnamed.AdConfigManager
import unnamed.AppConfigListener
import unnamed.AppConfigManager
import unnamed.ImmersiveUtils
import unnamed.StatusBarUtils

/**
 *tab - webview
 */
class RyWebViewFragment : RyBaseWebViewFragment<IPresenter>() {
    private var mActivity: FragmentActivity? = null
    private var binding: RyFragmentWebviewBinding? = null

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = RyFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun getCurActivity(): ComponentActivity? {
        // Yields null, after logging, when requireActivity throws for a detached fragment.
        return try {
            requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getUrl(): String {
        // Unlike the other two tabs, this page comes from the goods base URL; the trailing slash
        // is part of the path that is loaded.
        return UrlHelper.getGoodsBaseUrl() + "/activity/entry/"
    }

    override fun initCurrentData(jumpType: Int) {
        reload()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    override fun setupView(view: View?) {

    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        mActivity = activity
        StatusBarUtils.setColor(mActivity, resources.getColor(R.color.transparent), 0)
        ImmersiveUtils.setImmersive(mActivity, true, true)
        // If getBindView has not run, binding is null and addWebView receives null.
        addWebView(binding?.webviewLlyt)
    }

    override fun lazyFetchData() {

    }

    override fun setData(data: Any?) {
    }

    override fun onPause() {
        super.onPause()
        // Closes the page view opened in onResume, so start and end events stay paired across each
        // resume and pause.
        RyStatistic.onViewPageEnd("page_end_activity_page", "")
    }

    override fun onResume() {
        super.onResume()
        // Hardcoded to the same value getCurrentPageId returns, so the two must be changed
        // together.
        RyPageId.getInstance().pageId = "activity_page"
        RyStatistic.onViewPageStart("page_start_activity_page")
        AppConfigManager.getInstance().requestConfig(mContext, object : AppConfigListener {
            override fun onConfigSuccess() {
            }

            override fun onConfigFailed(errCode: Int) {
            }
        })
        // Only a failed ad config request is forwarded to AdConfigListenerDefaults here; success
        // is ignored, and so is the app config result above.
        AdConfigManager.getInstance().requestAdConfig(mContext, "", object : OsAdConfigListener {
            override fun onSuccess() {

            }

            override fun onFailed(errCode: Int, errMsg: String?) {

                AdConfigListenerDefaults.onFailed(this, errCode, errMsg)
            }

        })
    }

    override fun getCurrentPageId(): String {
        return "activity_page"
    }

    override fun onStatisticResume(page: String?, content: String?) {
        // tabClick reports the activity tab item after the page and content arguments are copied
        // onto it.
        val mainTabItem = RyMainTabItem.ACTIVITY_TAB
        mainTabItem.pageId = page
        mainTabItem.elementContent = content
        RyStatisticHelper.tabClick(mainTabItem)
    }

    override fun getPageSource(): String? {
        return null
    }


    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Runs on the main thread for each delivered TsReloadEvent and reloads the page without
     * reading the event.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun reloadEvent(tsReloadEvent: TsReloadEvent?) {
        reload()
    }


}

/*
 * Shows the tide page of the weather web service inside the web view container that
 * RyBaseWebViewFragment supplies, with a transparent, immersive status bar. getBindView inflates
 * the binding that initData later hands to addWebView, so the view must be inflated before
 * initData runs. initCurrentData just reloads the page, and onStatisticResume reports a tab click
 * for the fishing tab item.
 */
package com.calnenix.mach.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.comm.common_sdk.base.http.UrlHelper
import com.component.statistic.event.RyMainTabItem
import com.component.statistic.helper.RyStatisticHelper
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.moon.weather.R
import com.calnenix.mach.databinding.RyFragmentWebviewBinding
import unnamed.ImmersiveUtils
import unnamed.StatusBarUtils

/**
 * 描述 钓鱼
 */
class RyFishingFragment : RyBaseWebViewFragment<IPresenter>() {
    private var mActivity: FragmentActivity? = null
    private var binding: RyFragmentWebviewBinding? = null

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = RyFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun getCurActivity(): ComponentActivity? {
        // requireActivity throws IllegalStateException when the fragment is not attached; that
        // case is logged and returned as null instead of propagating.
        return try {
            requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getUrl(): String {
        // The address is the weather base URL with the tide path appended, so it follows whatever
        // base UrlHelper returns when this is called.
        return UrlHelper.getWeatherBaseUrl() + "/fishery/tide"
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
        // The !! assertions require the fragment to be attached when initData runs.
        StatusBarUtils.setColor(mActivity!!, resources.getColor(R.color.transparent), 0)
        ImmersiveUtils.setImmersive(mActivity!!, true, true)
        // If getBindView has not run, binding is null and addWebView receives null.
        addWebView(binding?.webviewLlyt)
    }

    override fun lazyFetchData() {

    }

    override fun setData(data: Any?) {
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getCurrentPageId(): String {
        return "periphery_page"
    }

    override fun onStatisticResume(page: String?, content: String?) {
        val mainTabItem = RyMainTabItem.FISHING_TAB
        mainTabItem.pageId = page
        mainTabItem.elementContent = content
        // tabClick reports the fishing tab item after the page and content arguments have been
        // copied onto it.
        RyStatisticHelper.tabClick(mainTabItem)
    }

    override fun getPageSource(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return 0
    }
}

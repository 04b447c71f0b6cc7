/*
 * Hosts the nearby page of the weather web service as a tab, reusing the web view container that
 * RyBaseWebViewFragment sets up. initData makes the status bar transparent and immersive, then
 * passes the binding inflated in getBindView to addWebView. Each resume records this page as the
 * current page id and asks for fresh app and ad configuration. A TsReloadEvent or initCurrentData
 * reloads the page, and onStatisticResume reports a click on the periphery tab.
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
class RyPeripheryFragment : RyBaseWebViewFragment<IPresenter>() {
    private var mActivity: FragmentActivity? = null
    private var binding: RyFragmentWebviewBinding? = null

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = RyFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun getCurActivity(): ComponentActivity? {
        // Returns null with a logged stack trace when requireActivity throws because the fragment
        // is not attached.
        return try {
            requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getUrl(): String {
        return UrlHelper.getWeatherBaseUrl() + "/nearby"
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
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, so the shared RyPageId holds whichever page resumed last.
        RyPageId.getInstance().pageId = getCurrentPageId()
        // Both config requests repeat on every resume; the app config result is ignored, and only
        // an ad config success is forwarded to AdConfigListenerDefaults.
        AppConfigManager.getInstance().requestConfig(mContext, object : AppConfigListener {
            override fun onConfigSuccess() {
            }

            override fun onConfigFailed(errCode: Int) {
            }
        })
        AdConfigManager.getInstance().requestAdConfig(mContext, "", object : OsAdConfigListener {
            override fun onSuccess() {
                AdConfigListenerDefaults.onSuccess(this)

            }

            override fun onFailed(errCode: Int, errMsg: String?) {
            }
        })
    }

    override fun getCurrentPageId(): String {
        return "periphery_page"
    }

    override fun onStatisticResume(page: String?, content: String?) {
        // The page and content values are copied onto the periphery tab item before tabClick sends
        // it.
        val mainTabItem = RyMainTabItem.PERIPHERY_TAB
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
     * Reloads the web page on the main thread whenever a TsReloadEvent is delivered; the event's
     * contents are not read.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun reloadEvent(tsReloadEvent: TsReloadEvent?) {
        reload()
    }


}

/*
 * Shows a web page in a fragment: getBindView inflates the view binding, and initData makes the
 * status bar transparent with light styling, then adds the web view into the binding's
 * webviewLayout. The page address is the periphery H5 base URL with "/nearby" appended, and
 * initCurrentData reloads it. Statistic resumes are reported as a click on the PERIPHERY_TAB item.
 */
package com.alviria.mach.webview.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

import com.comm.common_sdk.base.http.ApiManage
import com.comm.common_sdk.statusbar.NewStatusBarUtil
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.component.statistic.event.XtMainTabItem
import com.component.statistic.helper.XtStatisticHelper
import com.alviria.mach.databinding.XwFragmentWebviewBinding
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.moon.weather.R

/**
 * 描述 ：周边
 */
class XwFishingFragment : XwBaseWebViewFragment<IPresenter>() {

    private var mActivity: FragmentActivity? = null
    private var binding: XwFragmentWebviewBinding? = null

    /**
     * No layout id is given because the view comes from the binding in getBindView.
     */
    override fun getLayoutId() = 0
    override fun getPageSource(): String? {
        return null
    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // The binding is kept so initData can find webviewLayout; if it is still null there,
        // addWebView receives null.
        binding = XwFragmentWebviewBinding.inflate(inflater)
        return binding?.root
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun setupView(view: View?) {
    }

    override fun lazyFetchData() {
    }

    override fun setData(o: Any?) {
    }

    override fun getCurrentPageId(): String? {
        return "periphery_page"
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 统计
     * @param page
     * @param content
     */
    override fun onStatisticResume(page: String?, content: String?) {
        val xtMainTabItem = XtMainTabItem.PERIPHERY_TAB
        xtMainTabItem.pageId = page
        xtMainTabItem.elementContent = content
        XtStatisticHelper.tabClick(xtMainTabItem)
    }

    override fun getCurActivity(): ComponentActivity? {
        return try {
            // requireActivity throws when the fragment is not attached; the exception is caught
            // and null is returned instead.
            requireActivity()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun getUrl(): String? {
        return ApiManage.getPeripheryH5url() + "/nearby"
    }

    override fun initCurrentData(jumpType: Int) {
        // jumpType is ignored; every call reloads the same page.
        reload()
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        mActivity = activity
        // Throws if the fragment has no activity yet, since mActivity is forced non-null.
        StatusBarUtil.setColor(mActivity!!, resources.getColor(R.color.transparent), 0)
        NewStatusBarUtil.setLightStatusBar(mActivity!!, true, true)
        addWebView(binding?.webviewLayout)
    }
}

package com.alviria.mach.webview.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.jess.arms.mvp.IPresenter

/**
 * 网页 tab 的基类：在子类给出的容器里放一个 WebView，打开 getUrl()，reload() 重新打开。
 */
abstract class XwBaseWebViewFragment<P : IPresenter> : AppBaseFragment<P>() {

    var webView: WebView? = null

    abstract fun getCurActivity(): ComponentActivity?

    abstract fun getUrl(): String?

    abstract fun getPageSource(): String?

    @SuppressLint("SetJavaScriptEnabled")
    fun addWebView(container: ViewGroup?) {
        val activity = getCurActivity() ?: return
        if (container == null) {
            return
        }
        val view = WebView(activity)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = WebViewClient()
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView = view
        getUrl()?.let { view.loadUrl(it) }
    }

    fun reload() {
        val url = getUrl() ?: return
        webView?.loadUrl(url)
    }

    override fun onDestroyView() {
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        webView = null
        super.onDestroyView()
    }
}

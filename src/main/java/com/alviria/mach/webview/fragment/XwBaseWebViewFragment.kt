package com.alviria.mach.webview.fragment

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.jess.arms.mvp.IPresenter
import com.zalrilor.netlibrary.OsOkHttpWrapper
import okhttp3.HttpUrl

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
        pageUrl()?.let { view.loadUrl(it) }
    }

    fun reload() {
        val url = pageUrl() ?: return
        webView?.loadUrl(url)
    }

    /** getUrl(), on the stand-in server (path and query kept) when the "standin.server" setting is given. */
    private fun pageUrl(): String? {
        val url = getUrl() ?: return null
        val server = System.getProperty(OsOkHttpWrapper.STANDIN_PROPERTY)?.let { HttpUrl.parse(it) } ?: return url
        return HttpUrl.parse(url)?.newBuilder()?.scheme(server.scheme())?.host(server.host())?.port(server.port())?.build()?.toString() ?: url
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

/*
 * Hosts a web page inside a container chosen by the subclass. addWebView creates the web interface
 * through WebManager, registers this fragment as its callback, fills the container with the web
 * view, and loads the page URL. reload, onResume and onPause act on that interface only once it
 * exists, and onDestroyView detaches and destroys it.
 */
package com.alviria.mach.webview.fragment

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.common.webviewservice.listener.OsWebAppCallback
import com.common.webviewservice.listener.OsWebInterface
import com.jess.arms.mvp.IPresenter
import com.zalrilor.netlibrary.OsOkHttpWrapper
import okhttp3.HttpUrl
import unnamed.WebManager

/**
 * 网页 tab 的基类：在子类给出的容器里放 WebManager 的网页（带 js_bridge），打开 getUrl()，reload() 重新打开。
 */
abstract class XwBaseWebViewFragment<P : IPresenter> : AppBaseFragment<P>(), OsWebAppCallback {

    var webInterface: OsWebInterface? = null

    abstract override fun getCurActivity(): ComponentActivity?

    abstract fun getUrl(): String?

    abstract fun getPageSource(): String?

    override fun onActivityBack(type: Int) {
    }

    override fun onWebviewBack() {
    }

    fun addWebView(container: ViewGroup?) {
        // Nothing is created without an activity or a container, and webInterface then stays null.
        val activity = getCurActivity() ?: return
        if (container == null) {
            return
        }
        val web = WebManager.getInstance().createWebInterface(activity)
        web.setWebAppCallback(this)
        container.addView(web.webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webInterface = web
        pageUrl()?.let { web.loadUrl(it) }
    }

    fun reload() {
        val url = pageUrl() ?: return
        webInterface?.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()
        webInterface?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webInterface?.onPause()
    }

    /** getUrl(), on the stand-in server (path and query kept) when the "standin.server" setting is given. */
    private fun pageUrl(): String? {
        val url = getUrl() ?: return null
        // With no property, or a property text that HttpUrl cannot parse, getUrl() is returned
        // unchanged. A getUrl() that HttpUrl cannot parse is also returned as is, while a parsed
        // one takes the scheme, host and port of the property's URL.
        val server = System.getProperty(OsOkHttpWrapper.STANDIN_PROPERTY)?.let { HttpUrl.parse(it) } ?: return url
        return HttpUrl.parse(url)?.newBuilder()?.scheme(server.scheme())?.host(server.host())?.port(server.port())?.build()?.toString() ?: url
    }

    override fun onDestroyView() {
        // The web view is detached from its parent before onDestroy, and webInterface is cleared
        // so later reload or lifecycle calls do nothing.
        webInterface?.let {
            (it.webView.parent as? ViewGroup)?.removeView(it.webView)
            it.onDestroy()
        }
        webInterface = null
        super.onDestroyView()
    }
}

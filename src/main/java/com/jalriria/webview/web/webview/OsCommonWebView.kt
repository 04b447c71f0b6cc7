/*
 * Wraps an OsWebView in a LinearLayout inflated from a layout that also holds a progress indicator
 * and a no-network panel, and exposes it through OsWebInterface. Construction runs initData, which
 * inflates the layout, installs chrome and web clients that report back through osWebViewListener,
 * and registers a js_bridge object. Pages load through Tracker.loadUrl, and the last URL is kept
 * in mUrl. onResume reloads that URL if the no-network panel was showing, then switches panels by
 * current connectivity. jsCallback sends results back into the page as a JavaScript call posted to
 * the view.
 */
package com.jalriria.webview.web.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.bytedance.applog.tracker.Tracker
import com.common.webviewservice.listener.OsWebAppCallback
import com.common.webviewservice.listener.OsWebInterface
import com.jalriria.webview.jsbridge.OsBaseJavaScriptFunction
import com.jalriria.webview.jsbridge.OsBaseJsFunction
import com.jalriria.webview.web.OsWebChromeClient
import com.jalriria.webview.web.OsWebViewListener
import com.jalriria.webview.web.OsWebviewClient
import com.jalriria.webview.web.coolindicator.OsCoolIndicator
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.log.TsLog
import com.sun.moon.weather.R

import kotlin.jvm.JvmField
import kotlin.jvm.JvmOverloads

import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * 自定义WebView控件。
 */
class OsCommonWebView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), OsWebInterface {
    /**
     * WebView
     */
    private var mWebView: OsWebView? = null
    /**
     * 启动H5的页面的地址
     */
    var mUrl: String? = null

    /**
     * Progress bar for page loads; its maximum is set to 100 in initData and onLoad drives it.
     */
    private var mIndicator: OsCoolIndicator? = null

    /**
     * WebChromeClient
     */
    @JvmField
    var mWebChromeClient: OsWebChromeClient? = null

    /**
     * WebViewClient
     */
    @JvmField
    var mWebViewClient: OsWebviewClient? = null

    /**
     * js与原生交互接口方法
     */
    private var mJsInterface: OsBaseJsFunction? = null

    /**
     * 回调接口
     */
    private val mCallback = OsCommonWebViewCallback(this)

    /**
     * 网络不可用时显示网络失败的Layout
     */
    private var mNetworkFlyt: FrameLayout? = null

    /**
     * 网络可用时显示的WebView所在Layout
     */
    private var mWebLayout: FrameLayout? = null
    var defaultVideoId = 0

    private var mAppCallback: OsWebAppCallback? = null

    /**
     * Returns this container, not the inner WebView; getRealWebView returns the WebView itself.
     */
    override fun getWebView(): View {
        return this
    }

    /**
     * The script's result is discarded. If mWebView is null the whole call is skipped, so a null
     * js only throws when a WebView exists.
     */
    fun loadJs(js: String?) {
        mWebView?.evaluateJavascript(js!!) { }
    }

    /**
     * The layout is attached to this view, so the following findViewById calls search it. The
     * clients are built only after mWebView and mIndicator are found, because both are passed into
     * them.
     */
    private fun initData() {
        mWebView = LayoutInflater.from(context)
            .inflate(R.layout.os_common_webview, this, true).findViewById(R.id.common_webview)
        mNetworkFlyt = findViewById(R.id.common_webview_nonetwork)
        mWebLayout = findViewById(R.id.common_webview_include)
        mIndicator = findViewById(R.id.common_indicator)
        mIndicator?.setMax(100)
        mWebView?.initData()
        mWebChromeClient =
            OsWebChromeClient(context, osWebViewListener, defaultVideoId)
        mWebView?.setWebChromeClient(mWebChromeClient!!)
        mWebViewClient = OsWebviewClient(context, mWebView, osWebViewListener, mIndicator)
        mWebView?.setWebViewClient(mWebViewClient!!)
        TsLog.e("OsCommonWebView", "initData: 设置了监听")
        // Download requests are received and dropped, so links that start a download do nothing.
        mWebView?.setDownloadListener { _, _, _, _, _ -> }

        //添加java与js交互到webview中
        mJsInterface = OsBaseJsFunction(mCallback)
        // Page scripts reach native code through the name js_bridge; it is registered before any
        // URL is loaded.
        addJavascriptInterface(mJsInterface, "js_bridge")
    }

    /**
     * Shared by both clients; only onError and onLoad act, and the other callbacks are empty.
     */
    private val osWebViewListener: OsWebViewListener = object : OsWebViewListener {
        override fun onSetTitle(view: WebView?, title: String?) {
        }

        override fun onError(view: WebView?, errorCode: Int, description: String?,
                             failingUrl: String?) {
            Log.e("dkk", "=== 111 about:blank $description failingUrl = $failingUrl errorCode = $errorCode")
            if (view != null) {
                // Replaces the failed page with about:blank so the error page is not shown.
                Tracker.loadUrl(view, "about:blank")
            }
        }

        override fun onFinish(url: String?) {
        }

        override fun onShould(view: WebView?, url: String?) {}

        // Each update shows the bar, sets its value and cancels any running fade. For example, 40
        // leaves the bar visible at 40, while 100 starts fade_out and then marks the bar
        // INVISIBLE.
        override fun onLoad(view: WebView?, newProgress: Int) {
            mIndicator?.setVisibility(VISIBLE)
            mIndicator?.setProgress(newProgress)
            mIndicator?.clearAnimation()
            mIndicator?.setEnabled(false)
            if (newProgress == 100) {
                val animation = AnimationUtils.loadAnimation(
                    context, android.R.anim.fade_out
                )
                animation.fillBefore = true
                animation.fillAfter = true
                animation.isFillEnabled = true
                mIndicator?.startAnimation(animation)
                mIndicator?.setVisibility(INVISIBLE)
            }
        }
    }

    init {
        // Property initializers and init blocks run in declaration order, so initData sees
        // mCallback, osWebViewListener and defaultVideoId (still 0). Setting defaultVideoId later
        // does not reach the chrome client.
        initData()
    }

    /**
     * 检测网络是否可用
     */
    private fun isNetworkAvailable() {
        // If the no-network panel was visible, mUrl is reloaded before the panels are switched, so
        // coming back online refreshes the page.
        if (mNetworkFlyt?.visibility == VISIBLE) {
            setNetWeb()
        }
        // The two panels are always set to opposite visibility from the same connectivity check,
        // which is queried twice.
        mWebLayout?.visibility = if (TsNetworkUtils.isNetworkAvailable()) VISIBLE else GONE
        if (TsNetworkUtils.isNetworkAvailable()) {
            mNetworkFlyt?.visibility = GONE
        } else {
            mNetworkFlyt?.visibility = VISIBLE
        }
    }
    private fun setNetWeb() {
        if (mWebView != null) {
            Tracker.loadUrl(mWebView, mUrl)
        }
    }

    @SuppressLint("JavascriptInterface")
    fun addJavascriptInterface(jsInterface: OsBaseJavaScriptFunction?, name: String?) {
        // Each argument is asserted non-null, so a null interface, name or WebView throws.
        mWebView!!.addJavascriptInterface(jsInterface!!, name!!)
    }

    /**
     * Does more than a check: when history exists it navigates back and returns true, so the
     * caller should not handle back itself.
     */
    override fun canGoBack(): Boolean {
        if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
            return true
        }
        return false
    }

    override fun getRealWebView(): WebView? {
        return mWebView
    }

    override fun jsCallback(callbackMethod: String?, callbackParams: String?) {
        // JSONObject.quote turns the params into an escaped JS string. For example, cb with
        // {"a":1} gives javascript:cb("{\"a\":1}"). Null params become the string "null".
        val js = "javascript:$callbackMethod(${JSONObject.quote(callbackParams.toString())})"
        // post queues the evaluation on the view's UI thread, so this method can be called from
        // other threads.
        mWebView?.post(Runnable { loadJs(js) })
        TsLog.e("OsCommonWebView", "WebView jsCallback: $js")
    }

    override fun loadUrl(url: String) {
        mUrl = url
        // Storing mUrl first lets setNetWeb reload the same page after connectivity returns.
        Tracker.loadUrl(mWebView!!, mUrl)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // The WebView is detached from its parent before destroy() is called.
        if (mWebView != null) {
            val parent = mWebView?.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(mWebView)
            }
            mWebView?.destroy()
        }
    }

    override fun onPause() {
        mWebView?.onPause()
        // pauseTimers pauses timers for every WebView in the process, not only this one; onResume
        // resumes them.
        mWebView?.pauseTimers()
    }

    override fun onResume() {
        if (mWebView != null) {
            mWebView?.resumeTimers()
            mWebView?.onResume()
            isNetworkAvailable()
        }
    }

    override fun setCacheMode(cacheMode: Int) {
        mWebView?.settings?.cacheMode = cacheMode
    }

    override fun setWebAppCallback(callback: OsWebAppCallback?) {
        this.mAppCallback = callback
    }
}

/*
 * Supplies the web view service registered under an ARouter path. It hands out a common web view
 * as the web interface and relays JS callbacks to the last one handed out.
 */
package com.jalriria.webview.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.webviewservice.OsWebViewService
import com.common.webviewservice.listener.OsWebInterface
import com.jalriria.webview.web.webview.OsCommonWebView
import com.jalriria.webview.web.webview.OsWebView

@Route(path = "/webPage/webpagenew/WebViewService")
class OsWebViewServiceImpl : OsWebViewService {
    var mWebInterface: OsWebInterface? = null
    override fun init(context: Context?) {
        //暂无使用
    }

    /**
     * Builds a throwaway OsWebView just to read the user agent its settings report, then destroys
     * it, so each call pays the cost of creating a web view.
     */
    override fun getUa(context: Context): String? {
        val webView = OsWebView(context)
        val userAgent = webView.settings.userAgentString
        webView.destroy()
        return userAgent
    }

    override fun getWebInterface(context: Context?): OsWebInterface? {
        // Each call builds a new OsCommonWebView and overwrites mWebInterface, so jsCallback only
        // reaches the most recent one.
        mWebInterface = OsCommonWebView(context, null, 0)
        return mWebInterface
    }

    /**
     * Does nothing until getWebInterface has been called at least once.
     */
    override fun jsCallback(callback: String?, toString: String?) {
        if (mWebInterface != null) {
            mWebInterface?.jsCallback(callback, toString)
        }
    }

}

package com.jalriria.webview.web.webview

import androidx.activity.ComponentActivity
import com.jalriria.webview.jsbridge.OsCommWebCallback

/**
 * Lets the JS handlers answer through the common web view and reach its activity.
 */
class OsCommonWebViewCallback(private val mWebView: OsCommonWebView) : OsCommWebCallback {
    override fun jsCallback(callbackMethod: String?, callbackParams: String?) {
        mWebView.jsCallback(callbackMethod, callbackParams)
    }

    override fun getCurActivity(): ComponentActivity? = mWebView.context as? ComponentActivity

    override fun getPageSource(): String? = mWebView.mUrl
}

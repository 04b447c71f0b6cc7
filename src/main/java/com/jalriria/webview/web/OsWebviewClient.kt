/*
 * Forwards link clicks, page finishes and load errors from the WebView to the optional listener,
 * which is only told of them.
 */
package com.jalriria.webview.web

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalriria.webview.web.coolindicator.OsCoolIndicator

/**
 * Keeps links inside the web view and passes page events to the listener.
 */
class OsWebviewClient(
    private val mContext: Context?,
    private val mWebView: WebView?,
    private val mListener: OsWebViewListener?,
    private val mIndicator: OsCoolIndicator?
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        mListener?.onShould(view, url)
        // Returning false lets the WebView load the url itself, so links open in this same view
        // rather than elsewhere.
        return false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        mListener?.onFinish(url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        mListener?.onError(view, errorCode, description, failingUrl)
    }
}

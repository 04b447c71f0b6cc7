/*
 * Forwards the web view's load progress and page title to the optional listener; without a
 * listener both events are dropped.
 */
package com.jalriria.webview.web

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Passes progress and title to the listener.
 */
class OsWebChromeClient(
    private val mContext: Context?,
    private val mListener: OsWebViewListener?,
    private val mDefaultVideoId: Int
) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        // newProgress is WebChromeClient's percentage, 0 to 100.
        mListener?.onLoad(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        mListener?.onSetTitle(view, title)
    }
}

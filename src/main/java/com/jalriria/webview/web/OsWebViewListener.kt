package com.jalriria.webview.web

import android.webkit.WebView

/**
 * Page events the web view passes on to its container.
 */
interface OsWebViewListener {
    fun onSetTitle(view: WebView?, title: String?)

    fun onError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?)

    fun onFinish(url: String?)

    fun onShould(view: WebView?, url: String?)

    fun onLoad(view: WebView?, newProgress: Int)
}

package com.jalriria.webview.web.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.jalriria.webview.utils.OsWebPageConstants

/**
 * The app's WebView: JavaScript and DOM storage on, the app's tag in the user agent.
 */
class OsWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    @SuppressLint("SetJavaScriptEnabled")
    fun initData() {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.userAgentString = settings.userAgentString + " " + OsWebPageConstants.UA
    }
}

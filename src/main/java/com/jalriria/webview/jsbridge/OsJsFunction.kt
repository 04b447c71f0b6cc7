/*
 * Adds page-callable methods to the base bridge, each forwarding straight to the OsWebCallback
 * given at construction. callNativeFunction from the base class still routes generic commands
 * through the factory.
 */
package com.jalriria.webview.jsbridge

import android.webkit.JavascriptInterface

/**
 * @explain : JS工具类
 */

class OsJsFunction(osOsWebCallback: OsWebCallback) : OsBaseJsFunction(osOsWebCallback), OsJsInterface {

    private val mOsOsWebCallback: OsWebCallback? = osOsWebCallback

    @JavascriptInterface
    override fun onNewsLoad() {
        mOsOsWebCallback?.onNewsLoad()
    }

    @JavascriptInterface
    override fun removeAllViews() {
        mOsOsWebCallback?.removeAllViews()
    }

    @JavascriptInterface
    override fun updateLayout(config: String?) {
        mOsOsWebCallback?.updateLayout(config)
    }


    @JavascriptInterface
    override fun notifyNewListLoaded(count: String?) {
        mOsOsWebCallback?.notifyNewListLoaded(count)
    }


    @JavascriptInterface
    override fun mediaElementBorn() {
        mOsOsWebCallback?.mediaElementBorn()
    }


    @JavascriptInterface
    override fun recommendElementBorn() {
        mOsOsWebCallback?.recommendElementBorn()
    }


    /**
     * The page's returnListSize reaches the callback as listSize, the only method here whose
     * forwarded name differs.
     */
    @JavascriptInterface
    override fun returnListSize(size: String?) {
        mOsOsWebCallback?.listSize(size)
    }
}

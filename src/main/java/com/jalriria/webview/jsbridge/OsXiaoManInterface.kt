/*
 * showInterface parses a JSON command from page script and routes its method name, with the
 * command's params and callback, to a handler. goBack steps the WebView back and then asks the
 * page to refresh. The companion compare logs each position where two char arrays differ.
 */
package com.jalriria.webview.jsbridge

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.bytedance.applog.tracker.Tracker
import com.jalriria.webview.entity.OsJsXMEntity
import com.zalrilor.libary.utils.TsGsonUtils

/**
 * @explain : 小满Js
 */
class OsXiaoManInterface(private val mActivity: Activity, private val mXwebView: WebView, private val mUrl: String?, private val mAdPosition: String?) {

    fun setAdParams(callback: String?) {}

    fun showAd(params: String?, callback: String?, mAdPosition: String?) {}

    /**
     * WebView可后退时后退，200ms后调用js的xmActivityRefresh
     */
    fun goBack(params: String?, callBack: String?) {
        // Posted to the WebView's thread because page-called methods run on a background thread;
        // with no history nothing happens.
        mXwebView.post {
            if (mXwebView.canGoBack()) {
                mXwebView.goBack()
                mXwebView.postDelayed({
                    val webCall = String.format("javascript:xmActivityRefresh()")
                    Tracker.loadUrl(mXwebView, webCall)
                }, 200)
            }
        }
    }
    @JavascriptInterface
    fun showInterface(json: String?) {
        val jsXMEntity: OsJsXMEntity? = TsGsonUtils.fromJson(json, OsJsXMEntity::class.java)
        // A null parse result or an empty method ends the call, and a method not listed below
        // matches no branch and does nothing.
        if (jsXMEntity == null || TextUtils.isEmpty(jsXMEntity.method)) {
            return
        }

        val callback: String? = jsXMEntity.callback
        val params: String? = jsXMEntity.params

        when (jsXMEntity.method) {
            "setAdParams" -> setAdParams(callback)
            "showAd" -> showAd(params, callback, mAdPosition)
            "goBack" -> goBack(params, callback)
        }
    }

    companion object {
    fun compare(s1: CharArray, s2: CharArray) {
        val length: Int = s1.size
        for (i in 0 until length) {
            // Positions are reported 1-based. A char with code below 10 is logged by its numeric
            // code, and any other char is logged as itself.
            if (s1[i] != s2[i]) {
                val num: Char = s2[i]
                Log.e("dongLo", if (num < 10.toChar()) "\u7b2c" + (i + 1).toString() + "\u4e2a\u4f4d\u7f6e\u7684\u503c\u4e0d\u540c\uff0c\u503c\u4e3a" + s2[i].code else "====\u7b2c" + (i + 1).toString() + "\u4e2a\u4f4d\u7f6e\u7684\u503c\u4e0d\u540c\uff0c\u503c\u4e3a" + s2[i])
            }
        }
    }
}
}

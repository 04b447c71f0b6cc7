/*
 * Exposes closing the activity, city lookup and sharing to page script, using a page service that
 * ARouter resolves when this object is built. It also lets native code call JavaScript functions
 * in the WebView. quickCallJs builds a "javascript:" URL whose arguments pass through concat and
 * isJson, so JSON text is inlined and any other string is quoted, then loads it through
 * Tracker.loadUrl.
 */
package com.jalriria.webview.jsbridge

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.common.webviewservice.OsAppWebPageService
import com.common.webviewservice.listener.OsErrorReLoadListener
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @explain : JS工具类
 */

class OsCommJsFunction(private val mActivity: Activity?, private val mWebView: WebView) {

    //通过路由获取网页服务
    private val mWebPageService: OsAppWebPageService =
        ARouter.getInstance().build("/AppMou/webPage/AppWebPageService").navigation() as OsAppWebPageService

    /**
     * @explain : 关闭web页面
     */
    @JavascriptInterface
    fun closePage(){
        // Does nothing when no activity was given.
        mActivity?.finish()
    }

    /**
     * @explain : 获取当前城市
     */
    @JavascriptInterface
    fun getCurrentCity(): String?{
        return mWebPageService.getCurrentCity()
    }


    /**
     * @explain : 获取网络异常页面
     */
    fun getNetErrorView(mContext : Context?,reload : OsErrorReLoadListener?): View? {
        // Both arguments are asserted non-null, so a null context or listener throws here.
        return mWebPageService.getNetErrorView(mContext!!,reload!!)
    }

    /**
     * @explain :
     * 判断字符串是否是JSON
     *
     * @param target
     * 目标字符串
     * @return JSON字符串->true；非JSON字符串->false
     */
    fun isJson(target: String): Boolean {
        if (TextUtils.isEmpty(target)) {
            return false
        }
        return try {
            // Text starting with "[" must parse as an array and anything else as an object, so a
            // bare number or quoted string counts as not JSON.
            if (target.startsWith("[")) {
                JSONArray(target)
            } else {
                JSONObject(target)
            }
            true
        } catch (e: JSONException) {
            e.printStackTrace()
            false
        }
    }

    /**
     * With no params the URL ends in "()". For example, method "f" with "a" and {"k":1} gives
     * javascript:f("a" , {"k":1}).
     */
    fun quickCallJs(method: String,vararg params: String) {
        val call = StringBuilder()
        call.append("javascript:$method")
        if (params.isEmpty()) {
            call.append("()")
        } else {
            call.append("(")
            val content = concat(*params)
            call.append(content).append(")")
        }
        Tracker.loadUrl(mWebView,call.toString())
    }

    private fun concat(vararg params: String): String {
        val sb = StringBuilder()
        var i = 0
        val length = params.size
        while (i < length) {
            val param = params[i]
            if (!isJson(param)) {
                sb.append(JSONObject.quote(param))
            } else {
                sb.append(param)
            }
            if (i != params.size - 1) {
                sb.append(" , ")
            }
            i++
        }
        return sb.toString()
    }

    @JavascriptInterface
    fun shareWeatherRanking(bitmap64: String?) {
        mWebPageService.shareWeatherRanking(bitmap64)
    }
}

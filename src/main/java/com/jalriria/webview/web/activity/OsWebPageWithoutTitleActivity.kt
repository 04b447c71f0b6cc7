/*
 * Hosts a web view that the WebViewService, looked up through ARouter, supplies. onCreate shows or
 * hides the title bar, sets the title, adds the service's view to the container and loads the url
 * extra. Back presses, lifecycle events and JS callbacks all go to that same web interface, so it
 * has to be set in onCreate before they arrive.
 */
package com.jalriria.webview.web.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsWebViewService
import com.common.webviewservice.listener.OsWebInterface
import com.sun.moon.weather.R

/**
 * Web page opened by url (extras: url, title, isShowTitleBar) in the common web view.
 */
@Route(path = "/webPage/webpagenew/webpageactivity")
class OsWebPageWithoutTitleActivity : AppCompatActivity() {
    private var mWebInterface: OsWebInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity_page)
        // The title bar shows unless isShowTitleBar is passed as false.
        findViewById<View>(R.id.web_title_bar)!!.visibility =
            if (intent.getBooleanExtra("isShowTitleBar", true)) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.web_title)!!.text = intent.getStringExtra("title")
        findViewById<View>(R.id.web_back)!!.setOnClickListener { onBackPressed() }
        val service = ARouter.getInstance().build("/webPage/webpagenew/WebViewService").navigation() as OsWebViewService
        mWebInterface = service.getWebInterface(this)
        findViewById<FrameLayout>(R.id.web_container)!!.addView(
            mWebInterface?.webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Without a url extra nothing is loaded and the view stays empty.
        intent.getStringExtra("url")?.let { mWebInterface?.loadUrl(it) }
    }

    fun jsCallback(callbackMethod: String?, callbackParams: String?) {
        mWebInterface?.jsCallback(callbackMethod, callbackParams)
    }

    override fun onBackPressed() {
        // The activity closes only when canGoBack does not answer true, including when no web
        // interface exists.
        if (mWebInterface?.canGoBack() != true) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        mWebInterface?.onResume()
    }

    override fun onPause() {
        // The web view is paused and destroyed before the activity, the reverse of onResume's
        // order.
        mWebInterface?.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mWebInterface?.onDestroy()
        super.onDestroy()
    }
}

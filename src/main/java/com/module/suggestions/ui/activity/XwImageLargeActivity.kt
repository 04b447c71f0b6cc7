/*
 * Shows one image full screen from a URL passed in the intent, and closes when the image is
 * tapped. Callers use the companion startActivity, which puts the URL under EXTRA_URL; initData
 * reads it back and loads it with GlideUtil.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.common_sdk.utils.GlideUtil
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.sun.moon.weather.R

class XwImageLargeActivity : BaseBusinessPresenterActivity<IPresenter>() {

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.xw_activity_feedback_image_large
    }

    override fun setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(this)
    }

    /**
     * No component is injected here; the call is only logged, and the presenter type is the bare
     * IPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        TsLog.i("ImageLargeActivity", "setupActivityComponent")
    }

    /**
     * 初始化UI和监听
     */
    override fun initData(savedInstanceState: Bundle?) {
        val intent = intent
        val url = intent?.getStringExtra(EXTRA_URL)

        // Without the extra nothing is loaded, but the tap-to-close listener below is still set.
        url?.let {
            GlideUtil.loadAdImage(this, findViewById<ImageView>(R.id.image_large_icon), it)
        }

        findViewById<ImageView>(R.id.image_large_icon)!!.setOnClickListener { finish() }
    }

    companion object {
        /**
         * Key shared by startActivity and initData; as a var, both read whatever value it holds at
         * the time of the call.
         */
        var EXTRA_URL: String = "extra_url"

        fun startActivity(context: Context, url: String) {
            val detailIntent = Intent(context, XwImageLargeActivity::class.java)
            detailIntent.putExtra(EXTRA_URL, url)
            context.startActivity(detailIntent)
        }
    }
}

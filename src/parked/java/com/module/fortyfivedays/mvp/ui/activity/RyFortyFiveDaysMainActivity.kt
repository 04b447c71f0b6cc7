/*
 * Sets up a screen holding the chart widgets and an entry point to the 45-day page. initData
 * initialises ARouter, links the horizontal scroll view to the single-line chart, fills four
 * labels with fixed temperature texts and asks the chart to lay out and redraw. turn45Days takes a
 * View, the signature used by a layout onClick handler, and starts RyFortyFiveDaysActivity.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter
import com.module.fortyfivedays.widget.RyIndexHorizontalScrollView
import com.module.fortyfivedays.widget.RySingleLineChartView
import com.sun.moon.weather.R

/**
 * 功能：45日天气页
 */
class RyFortyFiveDaysMainActivity : BaseBusinessPresenterActivity<IPresenter>() {

    /**
     * Left empty, so nothing is injected into this activity.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.ry_activity_main
    }

    fun turn45Days(view: View) {
        startActivity(Intent(this, RyFortyFiveDaysActivity::class.java))
    }

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.init(application)
        val chartView = findViewById<RySingleLineChartView>(R.id.chartview)
        val scrollView = findViewById<RyIndexHorizontalScrollView>(R.id.scrollView)
        // The findViewById results are not null-checked, so the layout must contain every one of
        // these ids.
        scrollView.setTodayChartView(chartView)
        val firstText = findViewById<TextView>(R.id.text_first)
        val secondText = findViewById<TextView>(R.id.text_second)
        val thirdText = findViewById<TextView>(R.id.text_third)
        val fourthText = findViewById<TextView>(R.id.text_fourth)
        firstText.text = "22°"
        secondText.text = "18°"
        thirdText.text = "14°"
        fourthText.text = "9°"


        // Run after the scroll view is linked, so the chart measures and draws again with the new
        // setup.
        chartView.requestLayout()
        chartView.invalidate()
    }


}

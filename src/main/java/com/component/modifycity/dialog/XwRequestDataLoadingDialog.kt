/*
 * Loading dialog that plays a looping Lottie animation while city data loads. onCreate sizes the
 * window to wrap its content at screen center, inflates the layout and builds a LottieHelper
 * around the animation view. show starts the animation and dismiss pauses it.
 */
package com.component.modifycity.dialog

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.airbnb.lottie.LottieAnimationView
import com.comm.widget.helper.LottieHelper
import com.sun.moon.weather.R

/**
 * 加载城市数据的弹出框
 *
 */
class XwRequestDataLoadingDialog(context: Context?) : AlertDialog(context, R.style.DialogTheme) {
    private val TAG = XwRequestDataLoadingDialog::class.java.simpleName
    private var mLottieHelper: LottieHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        // Removing the decor padding lets the wrap-content window fit tightly around the animation
        // view.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = lp
        setContentView(R.layout.xw_request_data_loading_dialog)

        /**
         * 默认展示加载中的动画
         */
        val lottieAnimationView: LottieAnimationView = findViewById(R.id.view_lottie)!!
        lottieAnimationView.imageAssetsFolder = "loading"
        // Loops until dismiss pauses it.
        lottieAnimationView.repeatCount = ValueAnimator.INFINITE
        mLottieHelper = LottieHelper(lottieAnimationView)

        setCancelable(true)
        initView()
    }

    override fun show() {
        super.show()
        // mLottieHelper is assigned in onCreate, which super.show() runs on first display, so the
        // animation starts even on the first show.
        mLottieHelper?.start(context, null, "loading.json")
    }

    override fun dismiss() {
        super.dismiss()
        mLottieHelper?.pauseAnimation()
    }

    private fun initView() {}
}

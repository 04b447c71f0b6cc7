/*
 * Bottom guide popup that counts down from three seconds, showing the remaining seconds in a text
 * view, and then reports completion through countDownFinish. setShowPopupWindow shows it and
 * starts the lazily built timer, while the cancel button reports through onCancelClick instead.
 * Cancel, finish, pause and dismiss all stop the timer, so no tick or finish callback runs after
 * the popup is gone.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.sun.moon.weather.R
import razerdp.basepopup.BasePopupWindow
import unnamed.h61
import unnamed.s0

class RyVideoGuidePopup(private val mContext: Context, val countDownFinish: GuidePopupListener, val onCancelClick: GuidePopupListener):
        BasePopupWindow(mContext) {

    private var parentView: View
    /**
     * 倒计时总时长 默认3秒
     */
    private var totalTime = 3
    /**
     * 引导弹窗倒计时
     */
    private val countDownTimer: CountDownTimer by lazy {
        // Runs 3000 ms in total and ticks each second; it is built on first access, which may be a
        // cancel call rather than start.
        object : CountDownTimer((totalTime * 1000L), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down, so one is added: with 2999 ms left, 2999 / 1000 is
                // 2 and the text shows 3.
                countDownText(((millisUntilFinished / 1000).toInt() + 1))
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>   ${((millisUntilFinished / 1000).toInt() + 1)}")
            }
            override fun onFinish() {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>   onFinish")
                voiceFinish()
            }
        }
    }

    init {
        // parentView must be assigned before initView runs, because countDownText reads it to show
        // the starting value.
        parentView = createPopupById(R.layout.ry_layout_view_guide_bottom)
        initView(parentView)
        setOutSideTouchable(true)
        setBackgroundColor(Color.TRANSPARENT)
        setOutSideDismiss(false)
        setContentView(parentView)
    }

    private fun initView(views: View) {
        views.findViewById<View>(R.id.textCancel).setOnClickListener {
            Tracker.onClick(it)
            onCancelClick.invoke()
            countDownTimer.cancel()
            dismiss()
        }
        countDownText(totalTime)
    }

    internal fun voiceFinish() {
        countDownFinish.invoke()
        countDownTimer.cancel()
        dismiss()
    }

    fun countDownText(value: Int) {
        parentView.findViewById<TextView>(R.id.textTips).text =  String.format(parentView.context.getString(R.string.xt_voiceplay_guide_tips), value)
    }


    override fun onCreateDismissAnimation(): Animation {
        return s0.a().e(h61.D).f()
    }

    override fun onCreateShowAnimation(): Animation {
        return s0.a().e(h61.z).h()
    }

    fun onPause() {
        dismiss()
        countDownTimer.cancel()
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer.cancel()
    }

    fun setShowPopupWindow(isShowAd: Boolean) {
        // Skips the call when the popup is already showing, so a repeated call does not restart
        // the countdown.
        if(isShowAd && !isShowing()) {
            showPopupWindow()
            countDownTimer.start()
        }
    }

    interface GuidePopupListener {
        fun invoke()
    }
}

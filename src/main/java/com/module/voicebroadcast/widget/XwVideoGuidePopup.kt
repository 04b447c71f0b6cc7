/*
 * Shows a tip popup that slides up from the bottom and counts down. It then reports either that
 * the countdown ran out or that the user tapped cancel. The constructor inflates the layout and
 * writes the starting number. setShowPopupWindow shows the popup and starts a one-second timer
 * whose ticks rewrite the tip text. When the timer ends it calls countDownFinish, and the cancel
 * view calls onCancelClick; both then cancel the timer and dismiss, and onDismiss also cancels the
 * timer for any other dismissal.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.widget.TextView

import com.sun.moon.weather.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class XwVideoGuidePopup(private val mContext: Context, val countDownFinish: GuidePopupListener, val onCancelClick: GuidePopupListener) : BasePopupWindow(mContext) {


    private var parentView: View
    private var totalTime = 3

    /**
     * The timer is built on first use, so totalTime is read at that point. Each tick rounds the
     * remaining whole seconds up, so a tick with 1998 ms left shows 2.
     */
    private val countDownTimer by lazy {
        object : CountDownTimer((totalTime * 1000).toLong(), 1000) {
            override fun onFinish() {
                System.out.println(">>>>>>>>>>>>>>>>>>>>>>   onFinish")
                voiceFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                countDownText(((millisUntilFinished / 1000).toInt() + 1))

                System.out.println(">>>>>>>>>>>>>>>>>>>>>>   ${((millisUntilFinished / 1000).toInt() + 1)}")

            }
        }
    }

    init {
        // Must be assigned before initView runs, because countDownText reads parentView.
        parentView = createPopupById(R.layout.xw_layout_view_guide_bottom)
        initView(parentView)
        setBackgroundColor(Color.TRANSPARENT)
        contentView = parentView
    }

    private fun initView(views: View) {
        views.findViewById<View>(R.id.textCancel)?.setOnClickListener {
            onCancelClick.invoke()
            countDownTimer.cancel()
            dismiss()
        }
        countDownText(totalTime)
    }


    /**
     * 语音播放完成
     */
    private fun voiceFinish() {
        countDownFinish.invoke()
        countDownTimer.cancel()
        dismiss()
    }

    /**
     * 更新语音提示
     */
    fun countDownText(time: Int) {
        val tv = parentView.findViewById<TextView>(R.id.textTips)
        val tipsStr = parentView.context.getString(R.string.xt_voiceplay_guide_tips)
        // The resource string's placeholder is filled with the number of seconds left.
        val string = String.format(tipsStr, time)
        tv?.text = string
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }


    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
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
        // Does nothing while the popup is already showing, so the timer is not restarted
        // mid-count.
        if (isShowAd && !isShowing) {
            showPopupWindow()
            countDownTimer.start()
        }
    }


    interface GuidePopupListener {
        fun invoke()
    }

}

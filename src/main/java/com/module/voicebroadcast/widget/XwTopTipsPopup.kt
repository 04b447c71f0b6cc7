/*
 * Popup that slides a tips layout in from the top. The init block inflates the layout, makes a tap
 * on its container run onClick and then dismiss, and sets the layout as the content. The show
 * animation moves by the status bar height from above to below, and the dismiss animation reverses
 * it.
 */
package com.module.voicebroadcast.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.comm.common_sdk.statusbar.StatusBarUtil
import com.sun.moon.weather.R

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class XwTopTipsPopup(
    private val mContext: Context,
    val onClick: () -> Unit
) : BasePopupWindow(mContext) {

    init {
        val view = createPopupById(R.layout.xw_voice_dialog_top_tips)
        view.findViewById<View>(R.id.layoutContainer)
            ?.setOnClickListener {
                onClick.invoke()
                dismiss()
            }

        contentView = view
    }

    private fun initView(views: View) {
        views.findViewById<View>(R.id.layoutContainer)
            ?.setOnClickListener {
                onClick.invoke()
                dismiss()
            }
    }

    override fun onCreateShowAnimation(): Animation {
        // Both offsets use the status bar height, e.g. a height of 24 gives a move from -24 to 24.
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().fromY(-StatusBarUtil.getStatusBarHeight(mContext))
                .toY(StatusBarUtil.getStatusBarHeight(mContext)))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().fromY(StatusBarUtil.getStatusBarHeight(mContext))
                .toY(-StatusBarUtil.getStatusBarHeight(mContext)))
            .toDismiss()
    }

    fun setShowPopupWindow() {
        showPopupWindow()
    }
}

package com.alviria.mach.main.view

import android.content.Context
import com.sun.moon.weather.R
import razerdp.basepopup.BasePopupWindow

/** The first-time tip above the realtime card's voice button: tap to hear the weather broadcast. */
class XwVoiceGuidePopup(mContext: Context) : BasePopupWindow(mContext) {
    init {
        contentView = createPopupById(R.layout.xw_popup_voice_guide)
        setBackgroundColor(0)
        popupGravity = android.view.Gravity.TOP
        contentView.setOnClickListener { dismiss() }
    }
}

/*
 * Shows a centered tips dialog from its layout, where the confirm button just closes it.
 */
package com.module.voicebroadcast.dialog

import android.content.Context

import com.sun.moon.weather.R

import com.comm.widget.dialog.BaseCenterDialog

class XwTimingTipsDialog(context: Context) : BaseCenterDialog(context, R.layout.xw_voice_dialog_timing_tips) {
    init {

        getView(R.id.textConfirm).setOnClickListener {
            dismiss()
        }
    }
}

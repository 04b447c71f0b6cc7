/*
 * Collects video feedback. Clear empties the text box and cancel closes the dialog. Commit joins
 * the ticked problems and the typed text into one string, closes the dialog, and hands the string
 * and the host activity to a new XwVideoFeedbackViewModel.
 */
package com.alviria.mach.main.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.alviria.mach.business.feedback.XwVideoFeedbackViewModel
import com.alviria.mach.databinding.XwDialogVideoFeedbackBinding
import com.service.video.listener.DialogListener
import com.zalrilor.libary.utils.TsToastUtils

/**
 * 视频反馈弹窗: the problems ticked and the text typed are sent as one feedback; the listener hears
 * when the dialog closes.
 */
class XwVideoFeedbackDialog(context: Context, dialogListener: DialogListener?) : Dialog(context) {
    val binding: XwDialogVideoFeedbackBinding = XwDialogVideoFeedbackBinding.inflate(LayoutInflater.from(context))
    /**
     * Null when the context is not an Activity.
     */
    private val hostActivity: Activity? = context as? Activity

    init {
        setContentView(binding.root)
        // The window's default background is made transparent, so only the layout's own background
        // shows.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setOnDismissListener { dialogListener?.onDismiss() }
        binding.contentClear.setOnClickListener { binding.contentText.setText("") }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.commitButton.setOnClickListener { commit() }
    }

    private fun commit() {
        val content = StringBuilder()
        for (box in listOf(binding.check1, binding.check2, binding.check3, binding.check4, binding.check5)) {
            if (box.isChecked) {
                // Each ticked box adds its text and a "。", and the trimmed typed text follows. For
                // example, boxes one and three ticked with texts A and B, plus a typed " x ", give
                // "A。B。x".
                content.append(box.text).append("。")
            }
        }
        content.append(binding.contentText.text.toString().trim())
        // With nothing ticked or typed, a toast is shown and the dialog stays open.
        if (content.isEmpty()) {
            TsToastUtils.setToastStrShortCenter("请选择或输入您要反馈的问题")
            return
        }
        dismiss()
        XwVideoFeedbackViewModel().submitFeedBack(hostActivity, content.toString())
    }
}

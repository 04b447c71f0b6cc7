/*
 * Keeps at most one loading dialog in the companion field. showProgressDialog closes any earlier
 * dialog before building and showing a new one with a spinner and a message, and
 * dismissProgressDialog or a user cancel clears the field. The constructor is private, so callers
 * reach it only through the static methods.
 */
package com.comm.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.sun.moon.weather.R

/**
 * The one "loading" dialog of the app: shown with a message, dismissed from anywhere.
 */
class LoadingProgressDialog private constructor(context: Context, message: String?) :
    Dialog(context, R.style.DialogTheme) {

    init {
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER
        content.addView(ProgressBar(context))
        val text = TextView(context)
        text.text = message
        content.addView(text)
        setContentView(content)
        setCancelable(true)
        // The identity check stops a replaced dialog's dismiss callback from clearing the field
        // that now holds its successor.
        setOnDismissListener { if (dialog === this) dialog = null }
    }

    companion object {
        private var dialog: LoadingProgressDialog? = null

        @JvmStatic
        fun showProgressDialog(context: Context?, message: String?) {
            // A null context makes the call a no-op and leaves any current dialog showing.
            context ?: return
            dismissProgressDialog()
            dialog = LoadingProgressDialog(context, message).apply { show() }
        }

        @JvmStatic
        fun isDialogShowing(): Boolean = dialog?.isShowing == true

        @JvmStatic
        fun dismissProgressDialog() {
            // Only a showing dialog is dismissed, but the field is cleared in either case.
            dialog?.takeIf { it.isShowing }?.dismiss()
            dialog = null
        }
    }
}

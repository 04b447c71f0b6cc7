package com.alviria.mach.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

/** A dialog showing one layout; callers find their views in [dialogView]. */
class LayoutDialog(context: Context, layoutId: Int) : Dialog(context) {
    val dialogView: View = LayoutInflater.from(context).inflate(layoutId, null, false)

    init {
        setContentView(dialogView)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** A tap on the view [viewId] of the layout. */
    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        dialogView.findViewById<View>(viewId)?.setOnClickListener(listener)
    }
}

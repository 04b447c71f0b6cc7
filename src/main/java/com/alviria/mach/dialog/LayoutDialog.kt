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
}

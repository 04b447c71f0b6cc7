package com.component.modifycity.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "click to turn on" part of the settings tab's notification hint: opens the app's notification settings.
 */
class XwNotifyClickableSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#16ACFF")
        ds.isUnderlineText = false
    }
}

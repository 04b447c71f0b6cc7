package com.alviria.mach.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.sun.moon.weather.R

/** The "watch an ad to unlock" cover of a later day of the 15-day detail; a tap runs the callback. */
class XwDay45AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private var callback: (() -> Unit)? = null

    init {
        addView(TextView(context).apply {
            setText(R.string.xw_home_unlock_by_ad)
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { callback?.invoke() }
    }

    fun setCallback(callback: () -> Unit) {
        this.callback = callback
    }
}

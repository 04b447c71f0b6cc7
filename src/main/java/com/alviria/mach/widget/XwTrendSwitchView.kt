/*
 * A right-aligned row of two text tabs; the chosen tab takes the theme text colour and the other
 * takes ddColor. A tap goes through select, which recolours the tabs and then notifies the
 * listener. Init calls show(0) directly, so tab 0 starts highlighted without firing the listener.
 */
package com.alviria.mach.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sun.moon.weather.R

/** The list / trend switch of the day cards: tab 0 is the list, tab 1 the trend; a tap tells the listener. */
class XwTrendSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var onChange: ((Int) -> Unit)? = null
    private val tabs = listOf(R.string.xw_home_days_list, R.string.xw_home_days_trend).mapIndexed { index, text ->
        TextView(context).apply {
            setText(text)
            gravity = Gravity.CENTER
            setPadding(24, 8, 24, 8)
            setOnClickListener { select(index) }
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END
        tabs.forEach { addView(it) }
        // Colours tab 0 without notifying anyone, since no listener can be set yet.
        show(0)
    }

    fun setOnChangeListener(listener: (Int) -> Unit) {
        onChange = listener
    }

    /**
     * Recolours before notifying. It fires even when the tapped tab is already the selected one.
     */
    private fun select(index: Int) {
        show(index)
        onChange?.invoke(index)
    }

    private fun show(index: Int) {
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(ContextCompat.getColor(context, if (i == index) R.color.app_theme_text_color else R.color.ddColor))
        }
    }
}

/*
 * Kotlin extensions on View: a click listener that drops repeated taps, and setters for height,
 * width and margins. Each layout setter edits the view's current layout params and assigns them
 * back. A view with no params, or with params that carry no margins, is left unchanged.
 */
package com.comm.common_res.resUtils

import android.view.View
import android.view.ViewGroup
import com.comm.common_sdk.utils.ClickUtils

/**
 * Click that ignores repeats within ClickUtils' interval.
 */
fun View.setOnFastDoubleClickListener(block: (View) -> Unit) {
    setOnClickListener { view ->
        if (!ClickUtils.isFastClick) {
            block(view)
        }
    }
}

fun View.setHeight(height: Int) {
    val lp = layoutParams ?: return
    lp.height = height
    // Assigning the params back makes the view request a new layout, which editing them in place
    // would not do.
    layoutParams = lp
}

fun View.setWidth(width: Int) {
    val lp = layoutParams ?: return
    lp.width = width
    layoutParams = lp
}

/** Margins left unnamed keep their present value. */
@JvmOverloads
fun View.setMargins(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // Example: setMargins(top = 8) on margins 4,4,4,4 gives 4,8,4,4.
    lp.setMargins(left ?: lp.leftMargin, top ?: lp.topMargin, right ?: lp.rightMargin, bottom ?: lp.bottomMargin)
    layoutParams = lp
}

fun View.setMarginTop(top: Int) = setMargins(top = top)

fun View.setMarginEnd(end: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.marginEnd = end
    layoutParams = lp
}

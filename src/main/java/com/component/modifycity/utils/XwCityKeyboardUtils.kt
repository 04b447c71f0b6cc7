/*
 * Two static helpers for the soft keyboard. showSoftInput focuses the view first, because the
 * input method shows only for a focused view. hideSoftInput takes its window token from the
 * activity's focused view and does nothing when no view has focus.
 */
package com.component.modifycity.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows the soft keyboard for the add-city search box and hides it again.
 */
object XwCityKeyboardUtils {

    @JvmStatic
    fun showSoftInput(view: View?) {
        view ?: return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        val view = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

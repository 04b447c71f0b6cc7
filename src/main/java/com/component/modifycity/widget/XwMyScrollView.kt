/*
 * A ScrollView that forwards each scroll change, and each touch press and release, to the single
 * OnScrollChanged listener set through setOnScrollChanged. Each listener call comes after
 * ScrollView's own handling, and scrolling behaviour is left unchanged.
 */
package com.component.modifycity.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

/**
 * The settings tab's scroll view: reports its scrolling and whether a finger is on it (down) or not (up).
 */
class XwMyScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    interface OnScrollChanged {
        fun onScroll(l: Int, t: Int, oldl: Int, oldt: Int)

        fun onTouch(downOrUp: Boolean)
    }

    private var onScrollChanged: OnScrollChanged? = null

    fun setOnScrollChanged(onScrollChanged: OnScrollChanged?) {
        this.onScrollChanged = onScrollChanged
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollChanged?.onScroll(l, t, oldl, oldt)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> onScrollChanged?.onTouch(true)
            // A cancel counts as a release too, so a gesture taken over by a parent still reports
            // false.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onScrollChanged?.onTouch(false)
        }
        // ScrollView's own result is returned unchanged, so forwarding the events never consumes
        // them.
        return super.onTouchEvent(ev)
    }
}

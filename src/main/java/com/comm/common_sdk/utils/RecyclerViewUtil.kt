/*
 * Extension functions that replace a RecyclerView's layout manager with a non-reversed vertical or
 * horizontal linear list, or with a grid whose scrolling can be turned off per axis.
 */
package com.comm.common_sdk.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setVerticalManager() {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

fun RecyclerView.setHorizontalManager() {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
}

/** A grid of spanCount; a grid inside a scrolling page can be made not to scroll itself. */
fun RecyclerView.setGridManager(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
    canScrollVertically: Boolean = true,
    canScrollHorizontally: Boolean = true
) {
    layoutManager = object : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
        // An axis scrolls only if both its flag and the grid's orientation allow it; a vertical
        // grid with canScrollVertically false scrolls on neither axis.
        override fun canScrollVertically() = canScrollVertically && super.canScrollVertically()
        override fun canScrollHorizontally() = canScrollHorizontally && super.canScrollHorizontally()
    }
}

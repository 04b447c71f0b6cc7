package com.component.modifycity.widget

import android.content.Context
import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical list that is at most [maxCount] rows high (the rest scrolls); no limit while maxCount <= 0.
 */
class XwMaxCountLayoutManager(context: Context?) : LinearLayoutManager(context) {
    var maxCount = -1

    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        val last = if (maxCount in 1 until childCount) getChildAt(maxCount - 1) else null
        if (last != null) {
            childrenBounds.bottom = getDecoratedBottom(last)
        }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }
}

/*
 * Draws one polyline through each day's average temperature, scaled so the warmest day touches the
 * top of the padded area and the coldest touches the bottom. setTempDay replaces the data and
 * redraws. onMeasure makes the view at least one dayWidth column per day, so a horizontal scroll
 * parent can move across it. setScrollOffset stores the scroll values it is given without
 * redrawing.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.comm.common_res.entity.D45RainDayInfo
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * The temperature trend line of the 45-day page: one point a day (its average temperature), the
 * highest at the top and the lowest at the bottom, inside the horizontal scroll view that tells it
 * its scroll offset.
 */
class XwSingleLineChartView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Filled by copying in setTempDay, so later changes to the caller's list do not reach the
     * drawing.
     */
    private val days = ArrayList<D45RainDayInfo>()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF8A3D")
        strokeWidth = TsDisplayUtils.dip2px(getContext(), 2f).toFloat()
        style = Paint.Style.STROKE
    }
    /**
     * Column width in pixels; point i is drawn at the centre of column i.
     */
    private val dayWidth = TsDisplayUtils.dip2px(getContext(), 40f)
    private var scrollOffset = 0
    private var maxScrollOffset = 0

    fun setTempDay(list: List<D45RainDayInfo>) {
        days.clear()
        days.addAll(list)
        invalidate()
    }

    /**
     * Only stores both values; no invalidate or layout request follows.
     */
    fun setScrollOffset(curOffset: Int, maxOffset: Int) {
        scrollOffset = curOffset
        maxScrollOffset = maxOffset
    }

    /**
     * For example, 45 days at 40dp give at least 1800dp of width, even when the spec offers less;
     * the height is taken from the spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            Math.max(days.size * dayWidth, getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (days.isEmpty()) return
        val max = days.maxOf { it.getAvgTemp() }
        val min = days.minOf { it.getAvgTemp() }
        // When every day has the same temperature, a range of 1 avoids division by zero and puts
        // every point at the top.
        val range = if (max > min) max - min else 1f
        // Top and bottom are inset by the stroke width so the thick line is not cut off at either
        // edge.
        val top = paddingTop + linePaint.strokeWidth
        val height = height - paddingBottom - linePaint.strokeWidth - top
        var lastX = 0f
        var lastY = 0f
        days.forEachIndexed { i, day ->
            val x = i * dayWidth + dayWidth / 2f
            // Example: with max 30, min 20 and a day of 25, the point sits at top + 0.5 × height.
            val y = top + (max - day.getAvgTemp()) / range * height
            // The first point only sets the start; each later point draws a segment from the point
            // before it.
            if (i > 0) canvas.drawLine(lastX, lastY, x, y, linePaint)
            lastX = x
            lastY = y
        }
    }
}

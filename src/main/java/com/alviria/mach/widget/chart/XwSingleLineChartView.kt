/*
 * Draws one polyline of integer values over columns of equal width, with each point a filled
 * circle coloured from a parallel colour array. The two setters can be called in any order, and
 * each invalidates the view.
 */
package com.alviria.mach.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** One line over day columns of equal width (the days' AQI), each point in its own colour. */
class XwSingleLineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var tempDay = IntArray(0)
    private var pointColors = IntArray(0)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFB0B0B0"); strokeWidth = 3f }
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setTempDay(values: IntArray) {
        tempDay = values
        invalidate()
    }

    fun setmPointColorDay(colors: IntArray) {
        pointColors = colors
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (tempDay.isEmpty()) return
        val max = tempDay.maxOrNull()!!
        val min = tempDay.minOrNull()!!
        // Values map onto the band from 80% down to 20% of the height. For example, with min 30
        // and max 90, value 60 lands at 0.8h minus 0.5 times 0.6h, which is 0.5h. Equal values
        // give a span of 1 instead of zero.
        val span = maxOf(1, max - min).toFloat()
        val column = width.toFloat() / tempDay.size
        fun y(v: Int) = height * 0.8f - (v - min) / span * height * 0.6f
        for (i in tempDay.indices) {
            val x = column * (i + 0.5f)
            if (i > 0) canvas.drawLine(column * (i - 0.5f), y(tempDay[i - 1]), x, y(tempDay[i]), linePaint)
            // Colours are matched to values by index; when the colour array is shorter, the
            // remaining points take the line's grey.
            pointPaint.color = if (i < pointColors.size) pointColors[i] else linePaint.color
            canvas.drawCircle(x, y(tempDay[i]), 6f, pointPaint)
        }
    }
}

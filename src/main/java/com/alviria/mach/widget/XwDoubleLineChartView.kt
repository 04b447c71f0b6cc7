/*
 * Draws two integer series as polylines over columns of equal width: the first series in orange,
 * the second in blue, both on one shared vertical scale. Each setter swaps in its array and
 * invalidates, so the next onDraw reads the current arrays. The two arrays may differ in length,
 * and the column count follows the longer one.
 */
package com.alviria.mach.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Two temperature lines over day columns of equal width: the days' highs and lows, today's point
 * drawn larger.
 */
class XwDoubleLineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var tempDay = IntArray(0)
    private var tempNight = IntArray(0)
    private var today = -1
    private val dayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFFF9F3A"); strokeWidth = 4f }
    private val nightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3A9FFF"); strokeWidth = 4f }

    fun setTempDay(temps: IntArray) {
        tempDay = temps
        invalidate()
    }

    fun setTempNight(temps: IntArray) {
        tempNight = temps
        invalidate()
    }

    fun setToday(index: Int) {
        today = index
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // With both arrays empty there is no scale to build, so nothing is drawn.
        val count = maxOf(tempDay.size, tempNight.size)
        if (count == 0) return
        val all = tempDay + tempNight
        val max = all.maxOrNull()!!
        val min = all.minOrNull()!!
        // Both series share one min-max scale, and a flat series gives a span of 1 so the division
        // never hits zero. For example, with values from 10 to 20, y(10) is 0.75 of the height and
        // y(20) is 0.35 of it.
        val span = maxOf(1, max - min).toFloat()
        val column = width.toFloat() / count
        val top = height * 0.35f
        val bottom = height * 0.75f
        fun y(t: Int) = bottom - (t - min) / span * (bottom - top)
        for ((temps, paint) in listOf(tempDay to dayPaint, tempNight to nightPaint)) {
            for (i in temps.indices) {
                val x = column * (i + 0.5f)
                // Each segment runs from the previous column's centre to this one, so the first
                // point has no segment.
                if (i > 0) canvas.drawLine(column * (i - 0.5f), y(temps[i - 1]), x, y(temps[i]), paint)
                // The point whose index equals today gets radius 8 instead of 4; the default of -1
                // matches no point.
                canvas.drawCircle(x, y(temps[i]), if (i == today) 8f else 4f, paint)
            }
        }
    }
}

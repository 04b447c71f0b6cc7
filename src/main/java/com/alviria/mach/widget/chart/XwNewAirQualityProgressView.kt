/*
 * Draws a 270-degree track arc and, over it, a value arc whose sweep is proportional to the AQI.
 * setValue stores the value, picks the grade colour and invalidates the view.
 */
package com.alviria.mach.widget.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.comm.common_res.resUtils.WeatherIconUtils

/** Arc gauge of the current AQI on a 0-500 scale, in the colour of its grade. */
class XwNewAirQualityProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var value = 0L
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE; strokeWidth = 16f; color = Color.parseColor("#33FFFFFF")
    }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 16f }

    fun setValue(aqi: Long) {
        value = aqi
        // Looks up the grade colour resource for the value truncated to Int.
        valuePaint.color = ContextCompat.getColor(context, WeatherIconUtils.getColorAqi(aqi.toInt()))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Shrinks the square by the 16px stroke width so the centred stroke stays inside the view;
        // a view side of 16px or less draws nothing.
        val size = minOf(width, height).toFloat() - 16f
        if (size <= 0) return
        val oval = RectF((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        // Starts at 135 degrees (lower left) and sweeps 270 degrees clockwise, leaving a gap at
        // the bottom.
        canvas.drawArc(oval, 135f, 270f, false, trackPaint)
        // The value is clamped to 0..500 first: AQI 250 sweeps 135 degrees, and 600 fills the
        // whole arc.
        canvas.drawArc(oval, 135f, 270f * value.coerceIn(0L, 500L) / 500f, false, valuePaint)
    }
}

/*
 * Horizontal scroller that, on each draw, computes its current scroll offset and an adjusted
 * maximum and passes both to a linked XwSingleLineChartView.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * <pre>
 *     desc  : 指数滚动组件
 * </pre>
 */
class XwIndexHorizontalScrollView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    var chartViewXt: XwSingleLineChartView? = null

    private var textPaint: Paint? = null

    companion object {
        const val TAG = "IndexHorizontal"
    }

    private fun init() {
        textPaint = Paint()
        textPaint!!.isAntiAlias = true
        textPaint!!.color = Color.WHITE
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Runs after each draw pass, so the chart gets fresh offsets whenever the scroller
        // redraws.
        setScrollOffset()
    }

    fun setScrollOffset() {
        val curOffset: Int = computeHorizontalScrollOffset()
        // The maximum is the content width minus the screen width plus 60dp, e.g. a range of
        // 2000px, a 1080px screen and 60dp as 180px at density 3 give 1100.
        var maxOffSet: Int = (computeHorizontalScrollRange() - TsDisplayUtils.getScreenWidth(context))
        maxOffSet += TsDisplayUtils.dip2px(context, 60.0f)
        // Nothing is sent until setTodayChartView links a chart.
        chartViewXt?.setScrollOffset(curOffset, maxOffSet)
    }

    fun setTodayChartView(chartView: XwSingleLineChartView?) {
        this.chartViewXt = chartView
    }


}

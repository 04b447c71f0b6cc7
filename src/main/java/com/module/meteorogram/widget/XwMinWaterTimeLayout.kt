/*
 * Fills up to five time labels and their tick lines, in order, from an array.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.module.meteorogram.databinding.XwWeatherGraphicMinWaterTimeViewBinding

/** 进度条下方的五个时间刻度 */
class XwMinWaterTimeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = XwWeatherGraphicMinWaterTimeViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** 依次填入刻度；少于五个时其余刻度隐去 */
    fun setTimes(times: Array<out String?>) {
        val views = arrayOf(binding.tvTime1, binding.tvTime2, binding.tvTime3, binding.tvTime4, binding.tvTime5)
        val lines = arrayOf(binding.viewFirstLine, binding.viewSecondLine, binding.viewThirdLine, binding.viewForthLine, binding.viewLastLine)
        for (i in views.indices) {
            // Slots past the array's end and null entries get empty text; entries after the fifth
            // are ignored.
            views[i].text = times.getOrNull(i) ?: ""
            // Visibility depends only on the array size, so a null entry still shows its tick.
            // INVISIBLE keeps the layout spacing of hidden ticks.
            lines[i].visibility = if (i < times.size) View.VISIBLE else View.INVISIBLE
        }
    }
}

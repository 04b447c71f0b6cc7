/*
 * Pairs a SeekBar, with one step per animation frame, and a row of time labels beneath it.
 * setInterval sets the frame count, setProgress and progressIndex move and read the current frame,
 * and setDatas fills the labels.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar
import com.module.meteorogram.databinding.XwWeatherGraphicMinWaterCustomProgrossBinding

/** 图层播放进度条：每帧一格，下方是时间刻度 */
class XwMinWaterSeekView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = XwWeatherGraphicMinWaterCustomProgrossBinding.inflate(LayoutInflater.from(context), this, true)

    /** 当前所在的帧 */
    val progressIndex: Int
        get() = binding.seekBar.progress

    fun getSeekBar(): SeekBar = binding.seekBar

    /** 帧数 */
    fun setInterval(count: Int) {
        // Progress starts at 0, so max is the count minus one. It is at least 1, so 0 or 1 frames
        // still give a two-step bar.
        binding.seekBar.max = Math.max(count - 1, 1)
    }

    fun setProgress(index: Int) {
        binding.seekBar.progress = index
    }

    /** 分钟级降水的刻度：未来两小时 */
    fun setDatas() {
        setDatas(arrayOf("现在", "30分钟", "60分钟", "90分钟", "120分钟"))
    }

    fun setDatas(times: Array<out String?>) {
        binding.minWaterTimeView.setTimes(times)
    }
}

package com.comm.common_res.helper

import com.zalrilor.libary.utils.TsMmkvUtils

/**
 * 字体大小设置：是否使用大号字体（持久保存）
 */
class FontSizeHelper private constructor() {

    val isBigFontSize: Boolean
        get() = TsMmkvUtils.getInstance().getBoolean(KEY_BIG_FONT, false)

    /** The name of the font size in use, as the font-size screen labels it. */
    val currentFont: String
        get() = if (isBigFontSize) "大号字体" else "标准字体"

    fun setBigFontStyle(isBig: Boolean) {
        TsMmkvUtils.getInstance().putBoolean(KEY_BIG_FONT, isBig)
    }

    companion object {
        private const val KEY_BIG_FONT = "font_size_big"
        private val INSTANCE by lazy { FontSizeHelper() }

        @JvmStatic
        fun get(): FontSizeHelper = INSTANCE
    }
}

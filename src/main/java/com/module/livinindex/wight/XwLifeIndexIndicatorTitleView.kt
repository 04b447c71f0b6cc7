/*
 * Text tab for MagicIndicator's navigator. The navigator calls onSelected and onDeselected, and
 * this view switches between the two stored colours and between bold and normal weight. Set both
 * colours before the first callback; an unset colour stays 0, which is transparent.
 */
package com.module.livinindex.wight

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.zalrilor.libary.utils.TsDisplayUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A living-type tab of the life index list: normal colour, or the selected colour in bold.
 */
class XwLifeIndexIndicatorTitleView(context: Context, val titles: List<String>) : AppCompatTextView(context), IPagerTitleView {
    private var normalColor = 0
    private var selectedColor = 0

    init {
        gravity = Gravity.CENTER
        val padding = TsDisplayUtils.dip2px(context, 10f)
        setPadding(padding, 0, padding, 0)
    }

    fun setNormalColor(color: Int) {
        // Applied at once, so the tab shows the normal look before any selection happens.
        normalColor = color
        setTextColor(color)
    }

    fun setSelectedColor(color: Int) {
        // Only stored here; it first shows in onSelected.
        selectedColor = color
    }

    /**
     * Switches to the stored selected colour and bold.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        setTextColor(selectedColor)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextColor(normalColor)
        typeface = Typeface.DEFAULT
    }

    /**
     * During a swipe there is no colour blending; the look changes only in onSelected and
     * onDeselected.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}

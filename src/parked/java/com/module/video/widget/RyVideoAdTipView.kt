/*
 * Inflates the ad-tip layout into this LinearLayout and lets callers fill its two text lines.
 * Every constructor reaches the three-argument one, so the binding already exists before either
 * setter can run.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.module.video.databinding.RyVideoViewItemAdTipBeforeBinding

class RyVideoAdTipView : LinearLayout {

    private var mBinding: RyVideoViewItemAdTipBeforeBinding? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    private fun initData(mContext: Context) {
        mBinding = RyVideoViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context) : this(mContext, null)

    fun setContentFirst(string: String) {
        mBinding?.textFirst?.text = string
    }

    /**
     * Unlike setContentFirst, this accepts null and passes it straight to the TextView, which then
     * shows empty text.
     */
    fun setContentSecond(string : String?) {
        mBinding?.textSecond?.text = string
    }
}

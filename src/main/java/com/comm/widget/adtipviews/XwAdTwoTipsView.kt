/*
 * Inflates a tip layout with two text fields into this LinearLayout during construction; callers
 * fill the first and second lines separately through the two setters.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.widget.databinding.XwViewItemAdTipBeforeBinding

class XwAdTwoTipsView : LinearLayout {

    private var mBinding: XwViewItemAdTipBeforeBinding? = null

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        initData(mContext)
    }

    private fun initData(mContext: Context) {
        this.mBinding = XwViewItemAdTipBeforeBinding.inflate(LayoutInflater.from(mContext), this, true)

    }

    fun setContentFirst(string: String) {
        mBinding?.tvFirst?.text = string
    }

    /**
     * Accepts null, unlike setContentFirst; a TextView given null text shows nothing.
     */
    fun setContentSecond(string: String?) {
        mBinding?.tvSecond?.text = string
    }
}

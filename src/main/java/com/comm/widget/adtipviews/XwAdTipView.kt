/*
 * Inflates a single-text tip layout into this LinearLayout during construction and lets callers
 * replace its text through setContent.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.widget.databinding.XwViewItemAdTipBinding

class XwAdTipView : LinearLayout {

    private var mBinding: XwViewItemAdTipBinding? = null

    /**
     * Every constructor ends here, so the binding exists before any setter can be called.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        initData(mContext)
    }

    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    private fun initData(mContext: Context) {
        this.mBinding = XwViewItemAdTipBinding.inflate(LayoutInflater.from(mContext), this, true)

    }


    /**
     * mBinding is assigned during construction and never cleared, so this call reaches the text
     * view.
     */
    fun setContent(string: String) {
        mBinding?.tvContent?.text = string
    }

}

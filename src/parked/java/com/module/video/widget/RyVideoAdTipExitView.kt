/*
 * Inflates an exit-confirmation layout into this LinearLayout and forwards taps on its exit and
 * keep-on buttons to a Callback. Only the constructor that takes a Callback sets one, so views
 * built any other way still show both buttons but ignore taps.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.module.video.databinding.RyVideoViewItemAdTipExitBinding

//  退出挽留弹框
class RyVideoAdTipExitView : LinearLayout {

    interface Callback {
        fun exit()

        fun keepOn()
    }

    private var mBinding: RyVideoViewItemAdTipExitBinding? = null

    private var mCallback: Callback? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    private fun initData(mContext: Context) {
        mBinding = RyVideoViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)
        mBinding?.exit?.setOnClickListener {
            mCallback?.exit()
        }
        mBinding?.keepOn?.setOnClickListener {
            mCallback?.keepOn()
        }
    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context) : this(mContext, null)

    /**
     * Delegation has already inflated the layout and wired the buttons before this assignment.
     * That works because the listeners read mCallback when clicked.
     */
    constructor(mContext: Context, callback: Callback) : this(mContext, null) {
        mCallback = callback
    }

}

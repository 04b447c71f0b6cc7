/*
 * Builds a two-button prompt and forwards taps on its exit and keep-on buttons to an optional
 * Callback. Only the Context-and-Callback constructor sets that callback; with any other
 * constructor, taps do nothing.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.VideoViewItemAdTipExitBinding

class XwVideoAdTipExitView : LinearLayout {
    private var mBinding: VideoViewItemAdTipExitBinding? = null
    private var mCallback: Callback? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    /**
     * The delegated constructor has already inflated the layout and set the listeners. Assigning
     * the callback afterwards still works because each listener reads mCallback only when tapped.
     */
    constructor(mContext: Context, callback: Callback) : this(mContext, null) {
        mCallback = callback
    }

    private fun initData(mContext: Context) {
        mBinding = VideoViewItemAdTipExitBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )

        mBinding?.exit?.setOnClickListener {
            mCallback?.exit()
        }
        mBinding?.keepOn?.setOnClickListener {
            mCallback?.keepOn()
        }
    }

    interface Callback {
        fun exit()
        fun keepOn()
    }
}

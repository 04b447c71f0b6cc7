/*
 * Inflates the landscape ad-tip layout into this LinearLayout and does nothing else. It offers no
 * setters or listeners, so what it shows comes only from the layout itself.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.module.video.databinding.RyVideoViewItemAdTipBeforeLandscapeBinding

class RyVideoAdTipForLandscapeView : LinearLayout {

    private var mBinding: RyVideoViewItemAdTipBeforeLandscapeBinding? = null

    /**
     * The two shorter constructors end here, so every instance inflates the layout exactly once.
     */
    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    private fun initData(mContext: Context) {
        mBinding = RyVideoViewItemAdTipBeforeLandscapeBinding.inflate(LayoutInflater.from(mContext), this, true)

    }

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context) : this(mContext, null)
}

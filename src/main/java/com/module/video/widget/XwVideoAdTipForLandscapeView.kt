/*
 * Shows a fixed tip layout inside a LinearLayout. Every constructor path ends in the
 * three-argument constructor, which inflates the layout, and the view offers no methods to change
 * what it shows.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.VideoViewItemAdTipBeforeLandscapeBinding

class XwVideoAdTipForLandscapeView : LinearLayout {
    private var mBinding: VideoViewItemAdTipBeforeLandscapeBinding? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        initData(mContext)
    }

    constructor(mContext: Context) : this(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    private fun initData(mContext: Context) {
        // Passing this with attachToRoot true adds the inflated layout as the only child of this
        // LinearLayout.
        mBinding = VideoViewItemAdTipBeforeLandscapeBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )
    }
}

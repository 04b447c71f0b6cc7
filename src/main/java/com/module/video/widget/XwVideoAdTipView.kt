/*
 * Shows a tip layout with two text lines that callers fill through the two setters after
 * construction. All constructors reach the three-argument one, which inflates the layout.
 */
package com.module.video.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.module.video.databinding.VideoViewItemAdTipBeforeBinding

class XwVideoAdTipView : LinearLayout {
    private var mBinding: VideoViewItemAdTipBeforeBinding? = null

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
        initData(mContext)
    }

    constructor(mContext: Context) : this(mContext,null)
    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext,attrs,0)

    private fun initData(mContext: Context) {
        mBinding = VideoViewItemAdTipBeforeBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )
    }

    fun setContentFirst(string: String) {
        mBinding?.textFirst?.text = string
    }

    /**
     * Unlike the first setter, this one accepts null, which leaves the second text view blank.
     */
    fun setContentSecond(string: String?) {
        mBinding?.textSecond?.text = string
    }
}

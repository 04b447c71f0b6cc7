/*
 * Inflates a fixed landscape tip layout into this LinearLayout as soon as it is constructed, from
 * code or XML, and offers no setters, so the tip shows what the layout itself holds.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.widget.databinding.XwViewItemAdTipBeforeLandscapeBinding

class XwAdTipLandscapeView : LinearLayout {

	private var mBinding: XwViewItemAdTipBeforeLandscapeBinding? = null

	constructor(mContext: Context) : this(mContext, null)

	constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

	/**
	 * Both shorter constructors delegate here, so inflation happens once per instance.
	 */
	constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		mContext,
		attrs,
		defStyleAttr
	) {
		initData(mContext)
	}

	private fun initData(mContext: Context) {
		mBinding =
			XwViewItemAdTipBeforeLandscapeBinding.inflate(LayoutInflater.from(mContext), this, true)
	}
}

/*
 * Inflates a layout with two buttons into this LinearLayout and forwards taps on them to an
 * optional Callback: one button calls exit, the other calls keepOn.
 */
package com.comm.widget.adtipviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.widget.databinding.XwViewItemAdTipExitBinding

class XwAdExitTipView : LinearLayout {

	private var mBinding: XwViewItemAdTipExitBinding? = null
	/**
	 * Null unless the instance is built with the callback constructor, in which case taps do
	 * nothing.
	 */
	private var mCallback: Callback? = null

	constructor(mContext: Context) : this(mContext, null)

	constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

	constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr) {
		initData(mContext)
	}

	/**
	 * The listeners are already attached by the delegated constructor before this assignment,
	 * which still works because they read mCallback only when clicked.
	 */
	constructor(mContext: Context, callback: Callback) : this(mContext, null) {
		this.mCallback = callback
	}

	private fun initData(mContext: Context) {
		this.mBinding =
			XwViewItemAdTipExitBinding.inflate(LayoutInflater.from(mContext), this, true)
		mBinding?.btnExit?.setOnClickListener {
			mCallback?.exit()
		}
		mBinding?.btnKeepOn?.setOnClickListener {
			mCallback?.keepOn()
		}
	}


	interface Callback {
		//立即退出
		fun exit()

		//继续使用
		fun keepOn()
	}

}

/*
 * Full-screen, non-cancelable dialog that places a given ad view, and optionally a tip view, into
 * two frame containers of a landscape layout. The views arrive through the constructor, are
 * attached in onCreate through initView, and the window is stretched to match its parent in
 * onStart. show dismisses at once when no ad view was given.
 */
package com.comm.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import com.sun.moon.weather.R

class InteractionLandscapeDialog : Dialog {

	companion object {
		const val TAG = "InteractionDialogFragme"
	}

	private val mAdContentView: View?
	private var flAdsLayout: FrameLayout? = null
	private var mTipContentView: View? = null
	private var flTipLayout: FrameLayout? = null

	constructor(activity: Activity, adContentView: View?) : super(activity, R.style.MyDialogTheme) {
		this.mAdContentView = adContentView
		// requestFeature has to run before content is set, which is why it is called here rather
		// than in onCreate.
		window!!.requestFeature(Window.FEATURE_NO_TITLE)
	}

	constructor(activity: Activity, adContentView: View?, tipContentView: View?) : super(activity, R.style.MyDialogTheme) {
		this.mAdContentView = adContentView
		this.mTipContentView = tipContentView
		window!!.requestFeature(Window.FEATURE_NO_TITLE)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.comm_dialog_home_interaction_lanscape)
		setCancelable(false)
		initView()

	}

	private fun initView() {
		flAdsLayout = findViewById(R.id.fl_ads_layout)
		// Cleared even when no ad view is given, which leaves the ad container empty.
		flAdsLayout!!.removeAllViews()
		if (mAdContentView != null) {
			flAdsLayout!!.addView(mAdContentView)
		}

		flTipLayout = findViewById(R.id.fl_tip_layout)
		// Unless a tip view is supplied, the tip container keeps whatever the layout defines.
		if (mTipContentView != null) {
			flTipLayout!!.removeAllViews()
			flTipLayout!!.addView(mTipContentView)
		}

	}

	override fun onStart() {
		window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

	}

	override fun show() {
		super.show()
		//避免弹出的时候存在空白
		if (mAdContentView == null) {
			// super.show has already run onCreate by this point, so the dialog opens and then
			// closes.
			dismiss()
		}
	}
}

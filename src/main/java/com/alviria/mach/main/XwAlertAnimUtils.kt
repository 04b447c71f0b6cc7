/*
 * Slides an alert view open or shut by animating its layout height over 500 ms between about zero
 * and 47 dp. Hiding ends with the view GONE; showing makes the view visible from the first frame
 * and tells an optional listener when the animation ends.
 */
package com.alviria.mach.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.zalrilor.libary.utils.TsDisplayUtils
import com.dranoza.main.app.XwMainApp
import com.alviria.mach.main.listener.XwAnimatorEndListener

class XwAlertAnimUtils {
    companion object {
        /**
         * Converted to pixels once, from the application context, when the companion is first
         * initialized.
         */
        private val heightValue: Int = TsDisplayUtils.dp2px(XwMainApp.getContext(), 47f)

        @JvmStatic
        fun hideAlertView(view: View?) {
            if (view == null) {
                return
            }
            val al = ValueAnimator.ofFloat(heightValue.toFloat(), 0f)
            al.duration = 500
            al.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                val currentValue = animation.animatedValue as Float
                val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams() as ViewGroup.LayoutParams
                layoutParams.height = currentValue.toInt()
                view.requestLayout()
                // Once the height rounds down to 0, the view is hidden at once; onAnimationEnd
                // also sets it GONE.
                if (layoutParams.height == 0) {
                    view.visibility = View.GONE
                }
            })
            al.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            al.start()
        }

        @JvmStatic
        fun showAlertView(view: View?, animatorListener: XwAnimatorEndListener?) {
            if (view == null) {
                return
            }
            // Starts from 1 rather than 0, so the first frame gives the view a nonzero height.
            val al = ValueAnimator.ofFloat(1f, heightValue.toFloat())
            al.duration = 500
            // The view must already have margin layout params, or this cast throws before the
            // animation starts; the same params object is then resized on each frame.
            val linearLayout: ViewGroup.MarginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            al.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                val currentValue = animation.animatedValue as Float
                linearLayout.height = (currentValue.toInt())
                view.requestLayout()
                view.visibility = View.VISIBLE
            })
            al.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener hears only about the end; onAnimationStart just forces the view
                    // visible.
                    animatorListener?.onAnimationEnd()
                }

                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            al.start()
        }
    }
}

/*
 * Animates an alert view open and closed by driving its layout height with ValueAnimator, and both
 * directions share one target height set when the companion object is initialized. showAlertView
 * grows the height and reports completion through an RyAnimatorEndListener. hideAlertView shrinks
 * it and leaves the view GONE. Each call starts a new 500 ms animator and nothing tracks a running
 * one, so overlapping show and hide calls on the same view both write its height.
 */
package com.calnenix.mach.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.zalrilor.libary.utils.TsDisplayUtils
import com.calnenix.mach.app.RyMainApp
import com.calnenix.mach.main.listener.RyAnimatorEndListener

class RyAlertAnimUtils {
    companion object {
        /**
         * Full open height, taken from TsDisplayUtils.dp2px with 39 and the app context, and used
         * by both animations.
         */
        private val heightValue: Int

        init {
            val mContext = RyMainApp.getContext()
            heightValue = TsDisplayUtils.dp2px(mContext, 39f)
        }

        @JvmStatic
        fun showAlertView(
            mAlertView: View?,
            animatorListener: RyAnimatorEndListener?
        ) {
            if (mAlertView == null) {
                return
            }
                // The animation starts at 1 rather than 0, and the update listener marks the view
                // VISIBLE on every frame, so the view shows from the first frame.
                val animator = ValueAnimator.ofFloat(1f, heightValue.toFloat())
                animator.duration = 500
                // The view's layout params must be MarginLayoutParams, or this cast throws before
                // the animation starts.
                val layoutParams = mAlertView.layoutParams as ViewGroup.MarginLayoutParams
                animator.addUpdateListener { animation: ValueAnimator ->
                    layoutParams.height = (animation.animatedValue as Float).toInt()
                    mAlertView.requestLayout()
                    mAlertView.visibility = View.VISIBLE
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        if (animatorListener != null) {
                            animatorListener.onAnimationEnd()
                        }
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        mAlertView.visibility = View.VISIBLE
                    }

                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                animator.start()
        }

        @JvmStatic
        fun hideAlertView(mAlertView: View?) {
            if (mAlertView == null) {
                return
            }

                // The animation always starts from the full height, not from the view's current
                // height, so hiding a partly shown view first jumps it to heightValue.
                val animator = ValueAnimator.ofFloat(heightValue.toFloat(), 0f)
                animator.duration = 500
                animator.addUpdateListener { animation: ValueAnimator ->
                    val value = animation.animatedValue as Float
                    mAlertView.layoutParams.height = value.toInt()
                    mAlertView.requestLayout()
                    // The view is hidden as soon as a frame lands on 0. onAnimationEnd sets GONE
                    // again, which also covers a cancelled animation, because Android calls
                    // onAnimationEnd after a cancel.
                    if (mAlertView.layoutParams.height == 0) {
                        mAlertView.visibility = View.GONE
                    }
                }
                animator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(animation: Animator?) {
                        mAlertView.visibility = View.GONE
                    }

                    override fun onAnimationStart(animation: Animator?) {}
                    override fun onAnimationCancel(animation: Animator?) {}
                    override fun onAnimationRepeat(animation: Animator?) {}
                })
                animator.start()
        }

    }
}

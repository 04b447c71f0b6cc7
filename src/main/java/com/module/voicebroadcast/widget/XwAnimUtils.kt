/*
 * Slides views vertically with ObjectAnimator on translationY. Most entry points also rewrite a
 * layout margin from each frame's animated fraction, so the margin moves along with the
 * translation. The animators and flags live in the companion object and are shared by every caller
 * and every view. A new showTop, showAdBottom or showTips call returns early while its stored
 * animator is still running, and hideAdBottom returns early while isAdRunning is set. showTips
 * also starts an endless icon spin, which hideTips or the next showTips cancels.
 */
package com.module.voicebroadcast.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.jess.arms.utils.DeviceUtils

class XwAnimUtils {

    companion object{

        /**
         * Animator of the current showTop run; the end listener from releaseOnEnd sets it back to
         * null.
         */
        var translationTop: ObjectAnimator? = null
        /**
         * Animator of the last showTips slide, cleared on end by releaseOnEnd; it shares only its
         * name with the View property.
         */
        var translationY: ObjectAnimator? = null
        /**
         * Animator of showAdBottom; it gets no end listener and is cleared only by hideAdBottom.
         */
        var translationAdTop: ObjectAnimator? = null
        val tabTranslationY: ObjectAnimator? = null
        /**
         * Spin started by showTips on the icon; held so hideTips or a later showTips can cancel
         * it.
         */
        private var tipsIconAnimator: ObjectAnimator? = null

        /**
         * Adds an end listener that removes every listener from the animator and nulls whichever
         * of translationTop or translationY still points at it; the identity check leaves a field
         * alone if a newer animator has already replaced it.
         */
        private fun releaseOnEnd(animator: ObjectAnimator) {
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator.removeAllUpdateListeners()
                    animator.removeAllListeners()
                    if (translationTop === animator) translationTop = null
                    if (translationY === animator) translationY = null
                }
            })
        }

        //正在执行
        var isRunning = false

        //正在执行
        var isAdRunning = false

        @JvmStatic
        fun show(view: View?) {
            // Rises from 50 px below to its laid-out spot in 300 ms; only the translation changes,
            // no margin.
            val animation = ObjectAnimator.ofFloat(view, "translationY", 50f, 0f)
            animation.duration = 300
            animation.start()
        }

        @JvmStatic
        fun hide(view: View?) {
            // Mirror of show: drops the view 50 px in 200 ms without hiding it or touching its
            // margins.
            val animation = ObjectAnimator.ofFloat(view, "translationY", 0f, 50f)
            animation.duration = 200
            animation.start()
        }

        @JvmStatic
        fun hideAdTop(view: View?) {
            // Delegates with no listener, so it has the same isAdRunning guard.
            hideAdBottom(view, null)
        }

        @JvmStatic
        fun hideAdBottom(view: View?, listener: OnFloatDismissListener?) {
            if (view == null) return
            // Blocks a second dismiss during the 300 ms run; isAdRunning is reset only when the
            // fraction reaches 1.
            if (isAdRunning) {
                return
            }
            // Slides one view height past the screen bottom, e.g. screen 2000 px and view 300 px
            // give translationY 2000 to 2300.
            val height = (DeviceUtils.getScreenHeight(view.context) + view.height).toInt()
            val animation: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", DeviceUtils.getScreenHeight(view.context).toFloat(), height.toFloat())
            animation.duration = 300
            isAdRunning = true
            animation.start()
            animation.addUpdateListener { animation -> //通过监听动画执行的百分比实现Y轴方向的偏移
                val valueAnimator = animation.animatedFraction
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // Top margin goes from 0 to -height, so in the example it ends at -2300.
                layoutParams.topMargin = (-(height * valueAnimator)).toInt()
                view?.layoutParams = layoutParams
                // On the final frame the view is made GONE and the listener is told.
                if (valueAnimator == 1f) {
                    isAdRunning = false
                    view.visibility = View.GONE
                    listener?.onDismiss()
                }
            }

            // Drops the show animator's update listeners and target so its margin updates no
            // longer act on the view, and clears the field so showAdBottom's running guard lets a
            // new show through.
            if (translationAdTop != null) {
                translationAdTop!!.removeAllUpdateListeners()
                translationAdTop!!.setTarget(null)
                translationAdTop = null
            }
        }

        @JvmStatic
        @Synchronized
        fun showTop(view: View?) {
            if (view == null) return
            if (translationTop != null && translationTop!!.isRunning) {
                return
            }
            //获取视图高度
            val height = view.height
            // Starts one view height above, e.g. a 120 px view goes from translationY -120 to 0
            // over 500 ms.
            translationTop = ObjectAnimator.ofFloat(view, "translationY",  -height.toFloat(),0f)
            translationTop!!.duration = 500
            // Registered before start so the field is cleared when this run ends.
            releaseOnEnd(translationTop!!)
            translationTop!!.start()
            translationTop!!.addUpdateListener { animation -> //通过监听动画执行的百分比实现Y轴方向的偏移
                val valueAnimator = animation.animatedFraction
                val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                // Margin follows the translation, -height at fraction 0 and 0 at fraction 1; the
                // cast requires RelativeLayout params.
                layoutParams.topMargin = (-(height * (1 - valueAnimator))).toInt()
                view?.layoutParams = layoutParams
            }
        }

        @JvmStatic
        @Synchronized
        fun showAdBottom(view: View?, bottomMargin: Int) {
            if (view == null) return
            if (translationAdTop != null && translationAdTop!!.isRunning) {
                return
            }
            //获取视图高度
            val height = (DeviceUtils.getScreenHeight(view.context) + DeviceUtils.dpToPixel(view.context, 100F)).toInt()
            val screenHeight = DeviceUtils.getScreenHeight(view.context)
            // Ends at screenHeight - bottomMargin, e.g. screen 2000 and bottomMargin 400 stop the
            // view at 1600.
            translationAdTop = ObjectAnimator.ofFloat(view, "translationY",  height.toFloat(), (screenHeight - bottomMargin).toInt().toFloat())
            translationAdTop!!.duration = 500
            translationAdTop!!.start()
            translationAdTop!!.addUpdateListener { animation -> //通过监听动画执行的百分比实现Y轴方向的偏移
                val valueAnimator = 1f - animation.animatedFraction
                val layoutParams = view?.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.topMargin = (-(height * valueAnimator)).toInt()
                view?.layoutParams = layoutParams
            }
        }

        @JvmStatic
        fun showTips(view: View?,srlClassicsIcon: ImageView?): Boolean {
            if (view == null) return false
            // Returns false and starts nothing while the previous tips slide runs; true means the
            // slide was started.
            if (translationY != null && translationY!!.isRunning) {
                return false
            }
            //获取视图高度
            view.setVisibility(View.VISIBLE)
            val height = view.height
            // Same -height to 0 slide as showTop, but here the bottom margin moves.
            translationY = ObjectAnimator.ofFloat(view, "translationY",  -height.toFloat(),0f)
            translationY!!.duration = 500
            releaseOnEnd(translationY!!)
            translationY!!.addUpdateListener { animation -> //通过监听动画执行的百分比实现Y轴方向的偏移
                val valueAnimator = animation.animatedFraction
                if (view != null) {
                    val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                    // Bottom margin goes from -height to 0, e.g. height 80 gives -80, then -40 at
                    // half way, then 0.
                    layoutParams.bottomMargin = (-height * (1 - valueAnimator)).toInt()
                    view.layoutParams = layoutParams
                }
            }
            if (null != srlClassicsIcon) {
                // 设置立即开始旋转
                val animator = ObjectAnimator.ofFloat(srlClassicsIcon, "rotation",
                    0f, 360f).setDuration(1300)
                animator.interpolator = LinearInterpolator()
                // The spin repeats without end at one turn per 1.3s; it is kept so hideTips or
                // the next call can cancel it.
                animator.repeatCount = ObjectAnimator.INFINITE
                // Cancelling the previous spin first keeps repeated calls from leaving an old
                // infinite animator running.
                tipsIconAnimator?.cancel()
                tipsIconAnimator = animator
                animator.start()
            }
            translationY!!.start()
            return true
        }

        /**
         * Stops the icon spin, slides the view up by its height in 500 ms and returns the animator
         * so the caller can act on its end; the view stays VISIBLE.
         */
        @JvmStatic
        fun hideTips(view: View?): ObjectAnimator? {
            if (view == null) return null
            tipsIconAnimator?.cancel()
            tipsIconAnimator = null
            //获取视图高度
            val height = view.height
            val clearAnim = ObjectAnimator.ofFloat(view, "translationY",  0f, -height.toFloat())
            clearAnim.duration = 500
            view.setVisibility(View.VISIBLE)
            clearAnim.start()
            clearAnim.addUpdateListener { animation -> //通过监听动画执行的百分比实现Y轴方向的偏移
                val valueAnimator = animation.animatedFraction
                if (view != null) {
                    val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                    // Bottom margin goes from 0 to -height, the reverse of showTips.
                    layoutParams.bottomMargin = (-height*valueAnimator).toInt()
                    view.layoutParams = layoutParams
                }
            }
            return clearAnim
        }

        /**
         * Reverse of showTop over 300 ms; isRunning stays true until the final frame, which makes
         * the view GONE.
         */
        @JvmStatic
        fun hideTop(view: View?) {
            if (view == null) return
            //获取视图高度
            val height = view.height
            val animation: ObjectAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, -height.toFloat())
            animation.duration = 300
            isRunning = true
            animation.start()
            animation.addUpdateListener { animation -> //通过监听动画执行的百分比实现Y轴方向的偏移
                val valueAnimator = animation.animatedFraction
                val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                layoutParams.topMargin = (-(height * valueAnimator)).toInt()
                view?.layoutParams = layoutParams
                if (valueAnimator == 1f) {
                    isRunning = false
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Reports whether tabTranslationY is running; false when it is null.
     */
    fun isAniming(): Boolean {
        return if (tabTranslationY != null) {
            tabTranslationY!!.isRunning
        } else false
    }

    /**
     * Callback for hideAdBottom, called after the view is made GONE.
     */
    interface OnFloatDismissListener {
        fun onDismiss()
    }


}

/*
 * Runs two kinds of view animation. The first is a vertical expand or collapse: it scales a view
 * on Y and shifts its margins by half its height, so the space the view takes grows or shrinks
 * with it. The second is a tip banner that slides down from one view height above its place while
 * an icon spins, then slides back up. showScale and dismissScale pass every frame to
 * updateAnimation, which only acts on RecyclerView or RelativeLayout params. showTips and hideTips
 * share the object-level animator fields, so calls made for different views still affect each
 * other.
 */
package com.comm.common_res.helper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.zalrilor.libary.utils.TsDisplayUtils
import kotlin.math.roundToInt

/**
 * desc   : 动画辅助类
 */
object AnimUtils {
    /**
     * Slide animator from the latest showTips call; while it is running, further showTips calls
     * are refused.
     */
    private var translationY: ObjectAnimator? = null

    /**
     * Rotation of the tip icon started by showTips. Cancelled by hideTips or by the next showTips.
     */
    private var iconRotation: ObjectAnimator? = null

    /**
     * 显示动画-尺寸
     */
    @JvmOverloads
    @JvmStatic
    fun showScale(
        view: View,
        externalMargin: Int = TsDisplayUtils.dip2px(view.context, 10f),
        externalBottomMargin: Int = TsDisplayUtils.dip2px(
            view.context, 10f
        )
    ) {
        // Only a view with zero height is expanded, so a call on a view that already has height
        // does nothing.
        if (view.height != 0) return

        // Natural height, measured with no size limits because the laid-out height is still zero.
        val measuredHeight = getMeasuredHeight(view)

        val animator = ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f)
        // Each frame rounds the scale to two decimals before updating margins, so 0.4567 becomes
        // 0.46.
        animator.addUpdateListener { animation ->
            val currentPercent = (animation.animatedValue as Float * 100).roundToInt() / 100f
            updateAnimation(
                view, measuredHeight, currentPercent, externalMargin, externalBottomMargin
            )
        }
        val set = AnimatorSet()
        set.play(animator)
        set.setDuration(500).start()
    }

    /**
     * 关闭动画-尺寸
     */
    @JvmOverloads
    @JvmStatic
    fun dismissScale(
        view: View,
        leftRightMargin: Int = TsDisplayUtils.dip2px(view.context, 10f),
        externalBottomMargin: Int = TsDisplayUtils.dip2px(
            view.context, 10f
        )
    ) {
        // Only a visible view collapses, and its current laid-out height is the starting size.
        if (view.visibility != View.VISIBLE) return


        val height = view.height

        val animator = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.0f)
        animator.addUpdateListener { animation ->
            val percent = animation.animatedValue as Float
            // The view becomes GONE only on the frame whose value is exactly 0, which is the
            // animation's end value.
            if (percent == 0f) {
                view.visibility = View.GONE
            }
            val currentPercent = (percent * 100).roundToInt() / 100f
            updateAnimation(
                view, height, currentPercent, leftRightMargin, externalBottomMargin
            )
        }
        val set = AnimatorSet()
        set.play(animator)
        set.setDuration(500).start()
    }

    private fun getMeasuredHeight(view: View): Int {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthSpec, heightSpec)
        return view.measuredHeight
    }

    private fun updateAnimation(
        view: View,
        height: Int,
        percent: Float,
        leftRightMargin: Int,
        externalBottomMargin: Int
    ) {
        val layoutParams = view.layoutParams ?: return
        if (layoutParams is RecyclerView.LayoutParams) {
            // With height 200 at percent 0.5, margin is 100 - 50 = 50, so the top margin is -50.
            // At percent 0 the top and bottom are both -100, which cancels the full 200 px. At
            // percent 1 the top is 0 and the bottom reaches externalBottomMargin. Because height /
            // 2 is integer division, a height of 201 uses 100.
            val margin = height / 2 - (height / 2 * percent).toInt()
            layoutParams.setMargins(leftRightMargin, -margin, leftRightMargin, -(margin - ((externalBottomMargin * percent).toInt())))
            view.layoutParams = layoutParams
        } else if (layoutParams is RelativeLayout.LayoutParams) {
            val margin = height / 2 - (height / 2 * percent).toInt()
            // In this branch the bottom margin is externalBottomMargin minus the half height. The
            // extra bottom space is therefore at full size from the first frame rather than
            // growing with percent.
            layoutParams.setMargins(leftRightMargin, -margin, leftRightMargin, -(margin - externalBottomMargin))
            view.layoutParams = layoutParams
        }
    }

    /**
     * 显示tips
     *
     * @param view    the tip view
     * @param srlClassicsIcon the tip icon
     */
    @JvmStatic
    fun showTips(view: View?, srlClassicsIcon: ImageView?): Boolean {
        if (view == null) return false
        // Returns false and changes nothing while a slide from an earlier call is still running.
        if (translationY != null && translationY!!.isRunning) return false

        view.visibility = View.VISIBLE

        val height = view.height
        // Starts one view height above its place, so the tip slides down into view.
        translationY = ObjectAnimator.ofFloat(
            view, "translationY", (-height).toFloat(), 0f
        )
        translationY!!.setDuration(500)
        translationY!!.addUpdateListener { animation ->
            if (view != null) {
                val currentPercent = animation.animatedFraction
                // The cast needs the tip view's parent to use RelativeLayout params. The bottom
                // margin moves from -height at fraction 0 to 0 at fraction 1, so space below opens
                // in step with the slide.
                val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
                layoutParams.bottomMargin = (-(height * (1 - currentPercent))).toInt()
                view.layoutParams = layoutParams
            }
        }

        if (srlClassicsIcon != null) {
            // Stops any earlier rotation so only one animator spins the icon.
            iconRotation?.cancel()
            val animator = ObjectAnimator.ofFloat(srlClassicsIcon, "rotation", 0f, 360f).setDuration(1300)
            iconRotation = animator
            animator.interpolator = LinearInterpolator()
            // -1 repeats forever, and the linear interpolator keeps each 1300 ms turn at constant
            // speed. The rotation stops only through hideTips or the next showTips.
            animator.repeatCount = -1
            animator.start()
        }
        translationY!!.start()

        return true
    }

    @JvmStatic
    fun hideTips(view: View?): ObjectAnimator? {
        if (view == null) return null

        // Stops the icon rotation started by showTips; the slide animator field is left unchanged.
        iconRotation?.cancel()
        iconRotation = null

        val height = view.height
        val tipsDisapperAnimation = ObjectAnimator.ofFloat(
            view, "translationY", 0f, (-height).toFloat()
        )
        tipsDisapperAnimation.duration = 500
        view.visibility = View.VISIBLE
        tipsDisapperAnimation.start()
        // This listener is added after start. It mirrors showTips by driving the bottom margin
        // from 0 to -height, so the view gives back its space as it slides up.
        tipsDisapperAnimation.addUpdateListener { animation ->
            val currentPercent = animation.animatedFraction
            val layoutParams = view.layoutParams as RelativeLayout.LayoutParams
            layoutParams.bottomMargin = (-(height * currentPercent)).toInt()
            view.layoutParams = layoutParams
        }
        // Returned so the caller can attach its own listeners or cancel the slide.
        return tipsDisapperAnimation
    }

}

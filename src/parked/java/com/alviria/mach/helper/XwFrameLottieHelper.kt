/*
 * Drives a LottieAnimationView: construction runs the i_2 check on the view's context and may pass
 * the view to i_2.a, play and resume act only when the view is idle, and start and startLoop load
 * a composition by asset name through g_2.b.a and play it from progress 0 once it arrives.
 * startLoop also registers one update listener that narrows the play range to begin at startFrame,
 * and it applies isRepeat and repeatCount, so those fields and startFrame should be set before the
 * composition loads. Exceptions and OutOfMemoryError from loading are logged and swallowed.
 */
package com.alviria.mach.helper

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import e.a.a.g_2
import e.q.a.i.i_2

/**
 * 控制帧
 *
 */
class XwFrameLottieHelper(lottieView: LottieAnimationView?) {
    /**
     * Read on every animation update after startLoop. For example, with startFrame 30, the first
     * pass plays from frame 0; once the frame value passes 30 the range becomes 30 to endFrame, so
     * every repeat loops from 30.
     */
    var startFrame = 0f

    private var mLottieView: LottieAnimationView? = null
    private var imageView: ImageView? = null

    /**
     * Read only by startLoop when its composition loads; true overrides repeatCount with INFINITE,
     * and start ignores both fields.
     */
    var isRepeat = false
    var repeatCount = 0

    /**
     * Keeps startLoop from stacking update listeners across calls; it is never reset.
     */
    private var loopListenerAdded = false

    init {
        mLottieView = lottieView
        init(mLottieView)
    }

    private fun init(lottieView: LottieAnimationView?) {
        // The constructor needs a non-null view, since the !! throws on null.
        val isLower = i_2.a(lottieView!!.context) == 0f
        if (isLower) {
            i_2.a(lottieView)
        }
    }

    val lottie: LottieAnimationView?
        get() = mLottieView

    val isAnimating: Boolean
        get() = mLottieView?.isAnimating == true

    fun playAnimation() {
        // Does nothing if there is no view or it is already animating; the view is made visible
        // after playback starts.
        if (mLottieView != null && !mLottieView!!.isAnimating) {
            if (mLottieView != null) {
                mLottieView?.playAnimation()
            }
            if (mLottieView != null) {
                mLottieView?.visibility = View.VISIBLE
            }
        }
    }

    fun resumeAnimation() {
        if (mLottieView != null && !mLottieView!!.isAnimating) {
            if (mLottieView != null) {
                mLottieView?.resumeAnimation()
            }
            if (mLottieView != null) {
                mLottieView?.visibility = View.VISIBLE
            }
        }
    }

    fun setImageAssetsFolder(file: String?) {
        if (mLottieView != null) {
            mLottieView?.imageAssetsFolder = file
        }
    }

    fun start(context: Context?, marginPixs: IntArray?, assetName: String?) {
        if (mLottieView == null) return
        try {
            // A null composition is ignored, so the view keeps its previous state; otherwise
            // playback restarts from progress 0.
            g_2.b.a(context, assetName) { composition ->
                if (composition != null) {
                    if (mLottieView != null) {
                        try {
                            mLottieView?.clearAnimation()
                            mLottieView?.composition = composition
                            mLottieView?.progress = 0f
                            mLottieView?.playAnimation()
                            mLottieView?.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    fun startLoop(context: Context?, assetName: String?) {
        if (mLottieView == null) return
        if (!loopListenerAdded) {
        loopListenerAdded = true
        mLottieView?.addAnimatorUpdateListener { valueAnimator ->
            if (mLottieView == null) return@addAnimatorUpdateListener
            try {
                val animatedValue = valueAnimator.animatedValue
                var mProgress = 0f
                if (animatedValue is Float) {
                    mProgress = animatedValue
                }
                val frame = mLottieView?.composition?.a(mProgress)
                val endFrame = mLottieView?.composition?.e()
                // Once past startFrame, the minimum frame is clamped to startFrame and the maximum
                // to endFrame; any null here throws and is caught below.
                if (frame!! > startFrame) {
                    if (mLottieView != null) {
                        mLottieView?.setMinAndMaxFrame(startFrame.toInt(), endFrame!!.toInt())
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        }

        try {
            g_2.b.a(context, assetName) { composition ->
                if (composition != null) {
                    if (mLottieView != null) {
                        try {
                            mLottieView?.clearAnimation()
                            mLottieView?.composition = composition
                            mLottieView?.progress = 0f
                            // Resets the minimum frame set by the listener on an earlier run, so a
                            // newly loaded asset plays from frame 0 before being clamped again.
                            mLottieView?.setMinFrame(0)
                            // The repeat setting is applied per load, so changing isRepeat only
                            // affects the next startLoop call.
                            if (isRepeat) {
                                mLottieView?.repeatCount = ValueAnimator.INFINITE
                            } else {
                                mLottieView?.repeatCount = repeatCount
                            }
                            mLottieView?.playAnimation()
                            mLottieView?.visibility = View.VISIBLE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

}

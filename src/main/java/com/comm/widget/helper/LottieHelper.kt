/*
 * Drives an optional LottieAnimationView, plus an optional ImageView, so callers can load, play,
 * pause and hide animations while most methods quietly skip a missing view. Compositions come
 * either from an app asset (start, startRepeat) or from a JSON file and image folder on storage
 * (showSdcardLottieEffects). Each hands the loaded composition to a callback that clears the view,
 * sets the composition, rewinds to progress 0, plays it and makes the view visible. Playing or
 * resuming shows the view, and cancelling a running animation hides it.
 */
package com.comm.widget.helper

import android.animation.Animator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.comm.widget.helper.listen.Lottielisten
import com.zalrilor.libary.utils.log.TsLog
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.OnCompositionLoadedListener
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

class LottieHelper(private var mLottieView: LottieAnimationView?) {
    /**
     * Read only by startRepeat's load callback: if true when loading finishes, that composition is
     * not applied or played.
     */
    @JvmField
    var isCancel = false
    private var imageView: ImageView? = null

    /**
     * The ImageView is used only by setImageViewVis.
     */
    constructor(lottieView: LottieAnimationView?, imageView: ImageView?) : this(lottieView) {
        this.imageView = imageView
    }

    fun addAnimatorListener(lottielisten: Lottielisten?) {
        if (mLottieView == null) {
            return
        }
        // Each call adds one more listener without removing earlier ones, so a listener registered
        // twice reports every end twice.
        mLottieView!!.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lottielisten?.onAnimationEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    fun cancelAnimation() {
        // Only a running animation is cancelled and hidden; a paused or idle view keeps its
        // current visibility.
        if (isAnimating()) {
            mLottieView!!.cancelAnimation()
            mLottieView!!.visibility = View.INVISIBLE
        }
    }

    fun clearAnimation() {
        mLottieView?.clearAnimation()
    }

    fun clearColorFilter() {
        mLottieView?.clearColorFilter()
    }

    val lottie: LottieAnimationView?
        get() = if (mLottieView == null) {
            null
        } else mLottieView

    fun isAnimating(): Boolean = mLottieView?.isAnimating ?: false

    fun pauseAnimation() {
        if (isAnimating()) {
            mLottieView!!.pauseAnimation()
        }
    }

    fun playAnimation() {
        if (mLottieView == null) return
        // A running animation is left alone, and the view is only made visible when play is
        // actually called.
        if (!mLottieView!!.isAnimating) {
            mLottieView!!.playAnimation()
            mLottieView!!.visibility = View.VISIBLE
        }
    }

    fun resetAnimation() {
        // Only moves progress to the start; a running animation keeps running and visibility is
        // unchanged.
        mLottieView?.progress = 0f
    }

    fun resumeAnimation() {
        if (mLottieView == null) return
        // Unlike playAnimation, this continues from the current progress rather than from the
        // start.
        if (!mLottieView!!.isAnimating) {
            mLottieView!!.resumeAnimation()
            mLottieView!!.visibility = View.VISIBLE
        }
    }

    fun setImageAssetsFolder(file: String?) {
        mLottieView?.imageAssetsFolder = file
    }

    /**
     * Takes any View visibility constant such as View.VISIBLE or View.GONE, despite the parameter
     * name.
     */
    fun setImageViewVis(gone: Int) {
        imageView?.visibility = gone
    }

    fun setLottieVis(file: Int) {
        mLottieView?.visibility = file
    }

    fun showSdcardLottieEffects(jsonFile: String?, imagesDir: String) {
        try {
            // The whole JSON file is concatenated line by line, dropping line breaks, and br.use
            // closes the reader even if reading fails.
            val br = BufferedReader(FileReader(jsonFile))
            val sb = StringBuilder()
            var line: String? = ""
            br.use {
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }
            // Parsing into a JSONObject and serialising it again rejects malformed text early with
            // JSONException, which is caught below so nothing plays.
            val jsonObject = JSONObject(sb.toString())
            // Each image layer is loaded from imagesDir plus the asset's file name on storage
            // instead of from app assets.
            mLottieView!!.setImageAssetDelegate { asset: LottieImageAsset ->
                var fileInputStream: FileInputStream? = null
                var bitmap: Bitmap? = null
                try {
                    // No separator is added between imagesDir and asset.fileName, so imagesDir must end
                    // with one.
                    fileInputStream = FileInputStream(imagesDir + asset.fileName)
                    // decodeStream gives null for undecodable data, which also falls back to the
                    // placeholder below.
                    bitmap = BitmapFactory.decodeStream(fileInputStream)
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                } finally {
                    // 图片缺失时使用 1x1 占位图
                    try {
                        if (bitmap == null) {
                            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                        }
                        fileInputStream?.close()
                    } catch (ignored: IOException) {
                    }
                }
                bitmap
            }
            LottieComposition.Factory.fromJsonString(jsonObject.toString()) { result: LottieComposition? ->
                if (result == null) return@fromJsonString
                if (mLottieView == null) return@fromJsonString
                try {
                    mLottieView!!.clearAnimation()
                    mLottieView!!.setComposition(result)
                    // Rewinding before play starts the new composition from its first frame rather
                    // than from the old progress.
                    mLottieView!!.progress = 0.0f
                    mLottieView!!.playAnimation()
                    mLottieView!!.visibility = View.VISIBLE
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * @param marginPixs 0,0,0,0 (未使用)
     * @param assetName  动画资源名
     */
    fun start(
        context: Context?,
        marginPixs: IntArray?,
        assetName: String?,
    ) {
        if (mLottieView == null) return
        try {
            // The outer catch covers exceptions and OutOfMemoryError raised while starting the
            // load; the callback ignores a null composition.
            LottieComposition.Factory.fromAssetFileName(context, assetName) { result: LottieComposition? ->
                if (result == null) return@fromAssetFileName
                if (mLottieView == null) return@fromAssetFileName
                try {
                    mLottieView!!.clearAnimation()
                    mLottieView!!.setComposition(result)
                    mLottieView!!.progress = 0.0f
                    mLottieView!!.playAnimation()
                    mLottieView!!.visibility = View.VISIBLE
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * @param marginPixs 0,0,0,0 (未使用)
     * @param assetName  动画资源名
     * @param isRepeat   是否循环播放
     */
    fun startRepeat(
        context: Context?,
        marginPixs: IntArray?,
        assetName: String?,
        isRepeat: Boolean,
    ) {
        if (mLottieView == null) return
        try {
            LottieComposition.Factory.fromAssetFileName(context, assetName,
                    object : OnCompositionLoadedListener {
                        override fun onCompositionLoaded(composition: LottieComposition?) {
                            TsLog.e(
                                "开始动画",
                                this.toString() + "startAnimation"
                            )
                            if (composition == null) return
                            if (mLottieView == null) return
                            // Setting isCancel before this callback runs stops the composition
                            // from being applied; once it is playing, the flag has no effect.
                            if (!isCancel) {
                                try {
                                    mLottieView!!.clearAnimation()
                                    mLottieView!!.setComposition(composition)
                                    mLottieView!!.progress = 0.0f
                                    // -1 loops forever, matching ValueAnimator.INFINITE, and 0
                                    // plays once; it is set on every load so a previous loop
                                    // setting is not carried over.
                                    if (isRepeat) {
                                        mLottieView!!.repeatCount = -1
                                    } else {
                                        mLottieView!!.repeatCount = 0
                                    }
                                    mLottieView!!.playAnimation()
                                    mLottieView!!.visibility = View.VISIBLE
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                }
                            }
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }
}

/*
 * Wraps Glide so images load into ImageViews with small guards and sizing helpers. Most loaders
 * first skip the request when the context is an Activity that is finishing or destroyed, or when
 * the view is null, and then hand the url or resource id to Glide. The two fit helpers load into a
 * custom target, resize the view from the drawable's aspect ratio, and set the drawable
 * themselves. loadRoundImage builds crop-and-round options and delegates to the options overload
 * of loadAdImage, so it gets the same guards.
 */
package com.comm.common_sdk.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalrilor.libary.utils.TsDisplayUtils

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object GlideUtil {

    /**
     * Returns true only for a non-null Activity that is neither finishing nor destroyed; the
     * loaders call it so no request is started for a dead screen.
     */
    @JvmStatic
    fun isActivityAlive(mActivity: Activity?): Boolean {
        return if (mActivity == null)
            false
        else if (mActivity.isFinishing)
            false
        else !mActivity.isDestroyed
    }

    /**
     * 加载廣告圖
     */
    @JvmStatic
    fun loadAdImage(context: Context?, imageView: ImageView?, imgUrl: String?) {
        // Only Activity contexts get the liveness check; other contexts, such as an application
        // context, go straight on to the request.
        if (context is Activity) {
            if (!isActivityAlive(context)) {
                return
            }
        }
        // A null view ends the call silently with no request made.
        if (imageView == null) {
            return
        }
        Glide.with(context!!).load(imgUrl).into(imageView)
    }

    /**
     * 加载廣告圖
     */
    fun loadAdImage(context: Context?, imageView: ImageView?, imgId: Int) {
        // Resource-id variant; it lacks @JvmStatic, so Java callers reach it through
        // GlideUtil.INSTANCE rather than as a static method.
        if (context is Activity) {
            if (!isActivityAlive(context)) {
                return
            }
        }
        if (imageView == null) {
            return
        }
        Glide.with(context!!).load(imgId).into(imageView)
    }

    /**
     * 加载廣告圖
     */
    @JvmStatic
    fun loadAdImage(
        context: Context?,
        imageView: ImageView?,
        imgUrl: String?,
        requestOptions: RequestOptions?
    ) {
        if (context is Activity) {
            if (!isActivityAlive(context)) {
                return
            }
        }
        if (imageView == null) {
            return
        }
        // Both listener callbacks return false, so Glide still performs its normal handling and
        // puts the resource or the error drawable on the view.
        Glide.with(context!!).load(imgUrl).apply(requestOptions!!)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }
            }).into(imageView)
    }

    @JvmStatic
    fun loadImage(context: Context?, image: ImageView?, url: String?, defaultImg: Int) {
        if (context is Activity) {
            if (!isActivityAlive(context)) {
                return
            }
        }
        if (image == null) {
            return
        }
        // The same resource id serves as placeholder and error image, and dontAnimate drops the
        // crossfade when the real image arrives.
        val options = RequestOptions()
            .placeholder(defaultImg)  // 占位图
            .error(defaultImg)        // 加载失败
            .dontAnimate()            // 不显示动画
        Glide.with(context!!).load(url).apply(options).into(image)
    }

    /**
     * Glide加载图片使imageView宽高自适应
     * 按高度适应
     * @param context
     * @param imageView
     * @param imageUrl
     * @param requestOptions
     */
    @JvmStatic
    fun loadIntoUseFitHeight(
        context: Context?, imageUrl: String,
        imageView: ImageView, requestOptions: RequestOptions
    ) {
        // A SimpleTarget is used instead of the view, so Glide does not set the drawable;
        // onResourceReady must size the view and set it itself.
        Glide.with(context!!)
            .load(imageUrl)
            .apply(requestOptions)
            .into(object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val viewHeight: Int
                    if (imageView == null) return
                    // FIT_XY stretches the drawable to fill the box, which keeps its proportions
                    // because the box is given the drawable's aspect ratio below.
                    if (imageView.scaleType !== ImageView.ScaleType.FIT_XY) {
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                    }
                    val vp = imageView.layoutParams
                    viewHeight = (imageView.height
                            - imageView.paddingTop
                            - imageView.paddingBottom)
                    // Example: height 200 with 10 top and 10 bottom padding gives 180; a 300x150
                    // drawable gives 180 / 150 * 300 = 360, plus the left and right padding.
                    vp.width = (viewHeight.toFloat() / resource.intrinsicHeight
                            * resource.intrinsicWidth).roundToInt() + imageView.paddingLeft + imageView.paddingRight
                    // Reassigning layoutParams makes the view request a new layout with the
                    // changed width.
                    imageView.layoutParams = vp
                    imageView.setImageDrawable(resource)
                }
            })
    }

    /**
     * Glide加载图片使imageView宽高自适应
     * 按宽度适应
     * @param context
     * @param imageUrl
     * @param errorImageId
     * @param imageView
     */
    @JvmStatic
    fun loadIntoUseFitWidth(
        context: Context?, imageUrl: String?,
        errorImageId: Int, imageView: ImageView?
    ) {
        // thumbnail(0.1f) shows a tenth-size version first, and error(errorImageId) supplies the
        // drawable later passed to onLoadFailed.
        Glide.with(context!!)
            .load(imageUrl)
            .thumbnail(0.1f)
            .error(errorImageId)
            .into(object : SimpleTarget<Drawable>() {
                // Because the target is custom, the error drawable only reaches the view through
                // this manual set.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    imageView?.setImageDrawable(errorDrawable)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val viewHeight: Int
                    if (imageView == null) return
                    if (imageView.scaleType !== ImageView.ScaleType.FIT_XY) {
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                    }
                    val vp = imageView.layoutParams
                    viewHeight = (imageView.width
                            - imageView.paddingLeft
                            - imageView.paddingRight)
                    // Example: width 400 with 10 left and 10 right padding gives 380; a 760x380
                    // drawable gives 380 / 760 * 380 = 190, plus the top and bottom padding; a
                    // view not yet laid out has width 0, so its height becomes only its vertical
                    // padding.
                    vp.height = (viewHeight.toFloat() / resource.intrinsicWidth
                            * resource.intrinsicHeight).roundToInt() + imageView.paddingTop + imageView.paddingBottom
                    imageView.layoutParams = vp
                    imageView.setImageDrawable(resource)
                }
            })
    }


    /**
     * 圓角圖片
     */
    @JvmStatic
    fun loadRoundImage(
        context: Context?,
        imageView: ImageView?,
        imgUrl: String?,
        defaultImg: Int,
        radiusDp: Int
    ) {
        // CenterCrop runs before RoundedCorners so the corners are rounded on the cropped image;
        // the radius is converted from dp to pixels.
        val mRequestOptions = RequestOptions()
            .transforms(
                CenterCrop(),
                RoundedCorners(TsDisplayUtils.dp2px(context!!, radiusDp.toFloat()))
            )
            .placeholder(defaultImg) //加载成功之前占位图
            .fallback(defaultImg) //URL为空的时候,显示的图片
            .error(defaultImg) //加载失败时显示的图片

        GlideUtil.loadAdImage(context, imageView, imgUrl, mRequestOptions)
    }
}

/*
 * Sizes image views from the screen width that DeviceUtils reports, minus the caller's
 * excludeWidth. The width is either the whole of that space or half of it for two items side by
 * side, and the height follows from a fixed ratio. Each method returns early on a null view. It
 * casts the view's current layoutParams to one concrete type, so the cast throws if those params
 * are null or of another type. It then changes the params and assigns them back so the view picks
 * up the new size.
 */
package com.comm.common_res.resUtils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.jess.arms.utils.DeviceUtils

object ImageUtils {

    /** 设置大图的图片加载框架  根据屏幕大小自适应图片大小比例为16:9 */
    fun setOneImageLayoutParams178(mContext: Context?, ivPic: View?, excludeWidth: Int) {
        if (ivPic == null) {
            return
        }
        val lp = ivPic.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = (DeviceUtils.getScreenWidth(mContext) - excludeWidth).toInt()
        //视屏的宽高比      16:9
        lp.height = (lp.width / 1.78f).toInt()
        ivPic.layoutParams = lp
    }

    /** 设置图片加载框架大小为Recyclerview两个广告，宽高比为3：2.1  包含文字  */
    fun setTwoAdLayoutParams178(mContext: Context?, ivPic: View?, innerHeight: Int, excludeWidth: Int) {
        if (ivPic == null) {
            return
        }
        val lp = ivPic.layoutParams as ViewGroup.MarginLayoutParams
        // The subtraction comes before the halving: a screen of 1080 with excludeWidth 40 gives
        // (1080 - 40) / 2 = 520.
        lp.width = ((DeviceUtils.getScreenWidth(mContext) - excludeWidth) / 2).toInt()
        // innerHeight is added after the ratio, so a width of 540 gives 540 / 1.4 = 385 plus
        // innerHeight.
        lp.height = (lp.width / 1.4f + innerHeight).toInt()//视屏的宽高比 3:2.1
        ivPic.layoutParams = lp
    }

    /** 设置图片加载框架大小为Recyclerview两个广告  */
    fun setTwoAdLayoutParams178InRecyclerview(mContext: Context?, ivPic: View?, excludeWidth: Int) {
        if (ivPic == null) {
            return
        }
        // These params must be RecyclerView.LayoutParams, so the view has to be a direct child of
        // a RecyclerView.
        val lp = ivPic.layoutParams as RecyclerView.LayoutParams
        lp.width = ((DeviceUtils.getScreenWidth(mContext) - excludeWidth) / 2).toInt()//2 为屏幕显示的数目
        // The height is about 0.89 of the width, so a width of 520 gives 462.
        lp.height = (lp.width * 0.8895349f).toInt()
        ivPic.layoutParams = lp
    }

    /** 设置图片加载框架大小为Recyclerview两个广告，宽高比为3：2.1   */
    fun setTwoImageLayoutParams178(mContext: Context?, ivPic: View?, excludeWidth: Int) {
        if (ivPic == null) {
            return
        }
        val lp = ivPic.layoutParams as ViewGroup.MarginLayoutParams
        lp.width = ((DeviceUtils.getScreenWidth(mContext) - excludeWidth) / 2).toInt()
        lp.height = (lp.width  / 1.4f).toInt() //视屏的宽高比 3:2.1
        ivPic.layoutParams = lp
    }

    /** 设置图片加载框架大小为Recyclerview两个广告  */
    fun setTwoImageLayoutParams178InRecyclerview(mContext: Context?, ivPic: View?, excludeWidth: Int) {
        if (ivPic == null) {
            return
        }
        // The params are cast to RelativeLayout.LayoutParams, so the view must sit directly in a
        // RelativeLayout.
        val lp = ivPic.layoutParams as RelativeLayout.LayoutParams
        lp.width = ((DeviceUtils.getScreenWidth(mContext) - excludeWidth) / 2).toInt()//2 为屏幕显示的数目
        lp.height = (lp.width * 0.8895349f).toInt()
        ivPic.layoutParams = lp
    }
}

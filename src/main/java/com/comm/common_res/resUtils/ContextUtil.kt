/*
 * Kotlin extensions on Context that resolve a colour, a dimension in whole pixels, or a drawable
 * from its resource id.
 */
package com.comm.common_res.resUtils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

fun Context.color(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.px(dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)

fun Context.drawable(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

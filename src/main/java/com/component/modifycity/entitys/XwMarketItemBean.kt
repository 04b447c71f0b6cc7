/*
 * Serializable holder for a listed app's name, package, target page and icon.
 */
package com.component.modifycity.entitys

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import java.io.Serializable

import kotlin.jvm.JvmField

class XwMarketItemBean : Serializable {
    @JvmField
    var name: String? = null
    @JvmField
    var packageName: String? = null
    @JvmField
    var turnPage: String? = null
    var imageIcon: Bitmap? = null

    @JvmField
    var iconDrawable: Drawable? = null
}

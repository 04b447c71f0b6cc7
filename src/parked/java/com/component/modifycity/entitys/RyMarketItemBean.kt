/*
 * Bundles one market grid entry: a name, a drawable or bitmap icon, a target page and a package
 * name.
 */
package com.component.modifycity.entitys

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import java.io.Serializable

import kotlin.jvm.JvmField

class RyMarketItemBean : Serializable {
    @JvmField
    var name: String? = null//市场模块名称
    @JvmField
    var iconDrawable: Drawable? = null//市场模块宫格图标
    @JvmField
    var turnPage: String? = null//跳转页面
    @JvmField
    var packageName: String? = null//包名
    var imageIcon: Bitmap? = null
}

/*
 * Pairs an icon id with a description text and its color.
 */
package com.jalriria.component.regular.bean

import kotlin.jvm.JvmField

class OsRegularIconBean {
    @JvmField
    var icon = 0
    @JvmField
    var iconDescribe: String? = null
    @JvmField
    var textColor = 0
}

/*
 * Holds per-app permission texts and color resource ids for OsRegularConfig, which treats a color
 * left at 0 as its default theme color.
 */
package com.jalriria.component.regular.bean

import kotlin.jvm.JvmField

class OsRegularBean {
    @JvmField
    var permissionShort: String? = null
    @JvmField
    var permissionName: String? = null
    @JvmField
    var permissionInfo: String? = null
    @JvmField
    var themeColor = 0
    @JvmField
    var normalColor = 0
    @JvmField
    var pressColor = 0
    @JvmField
    var highLightColor = 0
    @JvmField
    var disableColor = 0
}

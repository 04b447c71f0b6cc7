package com.jalriria.component.regular.bean

import kotlin.jvm.JvmField

/**
 * Carries the settings of one dialog as public mutable fields: texts, colors, icons, flags,
 * permissions and background ids. Nothing here checks or uses the values. Every field defaults to
 * 0, null or false, except isBlur, which defaults to true.
 */
class OsDialogBean {
    @JvmField
    var title: String? = null
    @JvmField
    var titleColor = 0

    @JvmField
    var content: String? = null
    @JvmField
    var contentColor = 0
    @JvmField
    var cancel: String? = null
    @JvmField
    var cancelColor = 0
    @JvmField
    var cancelPressColor = 0
    @JvmField
    var cancelNormalColor = 0
    @JvmField
    var ok: String? = null
    @JvmField
    var okColor = 0
    @JvmField
    var icon = 0
    /**
     * These are kept separate from the single icon id above, and each entry pairs an icon with its
     * description and text color.
     */
    @JvmField
    var icons: List<OsRegularIconBean>? = null
    @JvmField
    var highLightText // 高亮显示内容
            : Array<String?>? = null
    @JvmField
    var isSetting = false
    @JvmField
    var isShowTitleIcon = false
    @JvmField
    var isOpenSuspend = false
    @JvmField
    var isBlur // 是否开启模糊背景
            = true
    @JvmField
    var isThemeHighLight =
        false //highLightText是否同步设置为主题色
    @JvmField
    var permissions //多权限布局上的生效，设置权限集合
            : Array<String?>? = null
    @JvmField
    var permissionTips //多权限中，设置权限弹窗初次请求权限的提示
            : String? = null
    @JvmField
    var bigBackground = 0
    @JvmField
    var threeBackground = 0
    @JvmField
    var smallBackground = 0
}

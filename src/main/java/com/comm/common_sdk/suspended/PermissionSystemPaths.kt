/*
 * Holds compile-time string constants naming system packages, settings activity classes and intent
 * actions; nothing here runs, so a caller must put each name in the matching Intent field
 * (package, component class or action).
 */
package com.comm.common_sdk.suspended

object PermissionSystemPaths {

    const val MIUI_APPPERMISSIONEDITORACTIVITY = "com.miui.permcenter.permissions.AppPermissionsEditorActivity"

    const val MIUI_APP_PERM_EDITOR = "miui.intent.action.APP_PERM_EDITOR"

    const val MIUI_PERMISSIONEDITORACTIVITY = "com.miui.permcenter.permissions.PermissionsEditorActivity"
    const val MIUI_SECURITYCENTER = "com.miui.securitycenter"

    const val OPPO_COLORO_PERMISSIONTOP = "com.color.safecenter.SecureSafeMainSettingsActivity"
    const val OPPO_SAFE = "com.oppo.safe"

    const val MEIZU_SHOW_APPSEC = "com.meizu.safe.security.SHOW_APPSEC"

    /**
     * 应用信息界面
     */
    const val ANDROID_SETTINGS = "com.android.settings"
    /**
     * This is an intent action string, not a package name like ANDROID_SETTINGS above, so it
     * belongs in Intent.setAction.
     */
    const val ANDROID_SETTINGS_NOTICE = "android.settings.APPLICATION_DETAILS_SETTINGS"

    const val ANDROID_APPLICATIONPKGNAME = "com.android.settings.ApplicationPkgName"
    const val ANDROID_INSTALLEDAPPDETAILS = "com.android.settings.InstalledAppDetails"
}

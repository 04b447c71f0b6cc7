/*
 * Forwards permission checks and requests to a permission service that ARouter looks up, first
 * initializing ARouter with the application held by OsRegularConfig.instance. Every method calls
 * getServer again, so that application must be set beforehand. The FragmentActivity variants pass
 * an extra null to the service. Nullable activity and permission arguments are force-unwrapped, so
 * passing null throws NullPointerException before the service is reached.
 */
package com.jalriria.component.regular

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zalrilor.permission.callback.OsPermissionListener
import com.zalrilor.permission.service.OsPermissionServerDelegate

class OsPermissionHelper {
    companion object {
        /**
         * Shared helper that callers use; it is a var, so it can be replaced.
         */
        var instance: OsPermissionHelper = OsPermissionHelper()
    }

    fun getServer(): OsPermissionServerDelegate {
        try {
            // Any exception from init is printed and swallowed, so the service lookup below still
            // runs.
            ARouter.init(OsRegularConfig.instance.application)
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return ARouter.getInstance()
                .navigation(OsPermissionServerDelegate::class.java)
    }

    fun addActivity(activity: FragmentActivity?) {
        getServer().addActivity(activity!!)
    }

    fun removeActivity(activity: FragmentActivity?) {
        getServer().removeActivity(activity!!)
    }

    fun isGranted(fragment: Fragment?, permission: String?): Boolean {
        return getServer().isGranted(fragment, permission!!)
    }

    fun requestPermissions(
            fragment: Fragment,
            permissionListener: OsPermissionListener?,
            vararg permissions: String
    ) {
        getServer()
                .requestPermission(fragment, permissionListener, *permissions)
    }

    fun isGranted(fragmentActivity: FragmentActivity?, permission: String?): Boolean {
        return getServer().isGranted(
                fragmentActivity,
                null, permission!!
        )
    }

    fun requestPermissions(
            fragmentActivity: FragmentActivity,
            permissionListener: OsPermissionListener?,
            vararg permissions: String
    ) {
        getServer()
                .requestPermission(fragmentActivity, null, permissionListener, *permissions)
    }

    fun isGranted(permission: String?):Boolean {
        return getServer().isGranted(null, permission!!)
    }

}

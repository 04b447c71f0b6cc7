/*
 * Grant checks use the nearest context available. Each request is handled by a fresh headless
 * RequestFragment added to a fragment manager. That fragment asks the system in onCreate, sorts
 * the answer into success, denial or permanent denial for the listener, then removes itself.
 */
package com.zalrilor.permission.service

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrilor.permission.callback.OsPermissionListener

/** 运行时权限：查询走 ContextCompat，申请由一个不带界面的 Fragment 发出并转告结果 */
@Route(path = "/permission/OsPermissionServerDelegate")
class OsPermissionServerDelegateImpl : OsPermissionServerDelegate {
    private var context: Context? = null

    /**
     * The application context is only a fallback for isGranted, used when neither a fragment nor
     * an activity supplies a context.
     */
    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** 每次申请都带着自己的页面，这里不必记下页面 */
    override fun addActivity(activity: FragmentActivity) {}

    override fun removeActivity(activity: FragmentActivity) {}

    /**
     * A detached fragment has a null context, so the check falls back to the application context;
     * if init has not run either, the result is false.
     */
    override fun isGranted(fragment: Fragment?, permission: String): Boolean =
        granted(fragment?.context ?: context, permission)

    /**
     * The fragment's context wins, then the activity, then the application context.
     */
    override fun isGranted(activity: FragmentActivity?, fragment: Fragment?, permission: String): Boolean =
        granted(fragment?.context ?: activity ?: context, permission)

    override fun requestPermission(fragment: Fragment, listener: OsPermissionListener?, vararg permissions: String) {
        // Uses the child manager so the request fragment lives and dies with the calling fragment.
        request(fragment.childFragmentManager, listener, permissions)
    }

    override fun requestPermission(activity: FragmentActivity, fragment: Fragment?, listener: OsPermissionListener?, vararg permissions: String) {
        request(fragment?.childFragmentManager ?: activity.supportFragmentManager, listener, permissions)
    }

    /**
     * A null context gives false rather than throwing.
     */
    private fun granted(context: Context?, permission: String): Boolean =
        context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    private fun request(manager: FragmentManager, listener: OsPermissionListener?, permissions: Array<out String>) {
        val fragment = RequestFragment()
        fragment.listener = listener
        // The names go into the arguments, which survive recreation, but the listener lives only
        // in a field, which is lost when the fragment is recreated.
        fragment.arguments = Bundle().apply { putStringArray("permissions", arrayOf(*permissions)) }
        // commitAllowingStateLoss lets the request be added after the host's state is saved; the
        // transaction runs asynchronously, so the system dialog starts later, in onCreate.
        manager.beginTransaction().add(fragment, "os_permission_request").commitAllowingStateLoss()
    }

    class RequestFragment : Fragment() {
        var listener: OsPermissionListener? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = arguments?.getStringArray("permissions")
            // 页面重建后已没有等待结果的人
            if (permissions == null || listener == null) {
                finish()
                return
            }
            // Request code 1 is fixed; the answer comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, 1)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // 空结果是被取消的请求：所请求的都未获授予
            val asked = if (grantResults.isEmpty()) arguments?.getStringArray("permissions") ?: permissions else permissions
            // Keeps each permission whose result is not GRANTED: asking for [CAMERA, LOCATION] and
            // getting [GRANTED, DENIED] leaves [LOCATION]; with empty results getOrNull gives
            // null, so every permission asked for counts as denied.
            val denied = asked.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
            when {
                denied.isEmpty() -> listener?.onPermissionSuccess()
                // If even one denied permission no longer shows a rationale, the whole denied list
                // goes to the never-again callback; cancelled requests skip this check and report
                // a plain failure.
                grantResults.isNotEmpty() && denied.any { !shouldShowRequestPermissionRationale(it) } -> listener?.onPermissionFailureWithAskNeverAgain(denied)
                else -> listener?.onPermissionFailure(denied)
            }
            // The fragment removes itself after every outcome, so no request fragments pile up.
            finish()
        }

        private fun finish() {
            // parentFragmentManager is the manager the fragment was added to in request.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}

/*
 * Resolves UserService through ARouter navigation by interface class, anew on every invoke of this
 * provider.
 */
package com.calnenix.mach.helper.ad

import com.alibaba.android.arouter.launcher.ARouter
import com.service.user.UserService

internal object UserServiceProvider : () -> UserService {
    override fun invoke(): UserService {
        return ARouter.getInstance().navigation(UserService::class.java)
    }
}

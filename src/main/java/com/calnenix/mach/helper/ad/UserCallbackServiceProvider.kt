/*
 * Supplies UserCallbackService by asking the ARouter singleton to navigate to that interface class
 * each time the provider is invoked.
 */
package com.calnenix.mach.helper.ad

import com.alibaba.android.arouter.launcher.ARouter
import com.service.user.UserCallbackService

internal object UserCallbackServiceProvider : () -> UserCallbackService {
    override fun invoke(): UserCallbackService {
        return ARouter.getInstance().navigation(UserCallbackService::class.java)
    }
}

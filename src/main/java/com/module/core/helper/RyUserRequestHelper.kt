package com.module.core.helper

import com.module.core.util.RyUserRequest
import com.zalrilor.libary.utils.TsContextUtils
import android.provider.Settings
import com.zalrilor.libary.utils.TsMmkvUtils
import unnamed.LoginResult
import unnamed.UserInfoManager
import unnamed.VisitorLoginCallback

/**
 * Visitor sign-in: a user that is signed in already answers at once; otherwise the device signs in
 * under its Android id.
 */
class RyUserRequestHelper {
    companion object {
        fun visitorLogin(callback: VisitorLoginCallback) {
            if (UserInfoManager.getInstance().isLogin()) {
                callback.onVisitorLogin(LoginResult(TsMmkvUtils.getInstance().getString("customer-id", ""),
                    UserInfoManager.getInstance().token, null, true, true))
                return
            }
            val deviceId = Settings.Secure.getString(TsContextUtils.getContext().contentResolver, Settings.Secure.ANDROID_ID)
            RyUserRequest.login("v" + deviceId, null) { callback.onVisitorLogin(it) }
        }
    }
}

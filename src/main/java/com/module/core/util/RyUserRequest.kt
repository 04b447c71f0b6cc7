package com.module.core.util

import com.module.core.api.RyUserApi
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus
import com.zalrilor.libary.utils.TsContextUtils
import unnamed.CheckTokenCallback
import unnamed.CouponListCallback
import unnamed.LogoffCallback
import unnamed.LogoutHelper
import unnamed.RightsCallback
import unnamed.LoginCallback
import unnamed.LoginEvent
import unnamed.LoginResult

/**
 * The user requests the service runs, each off the main thread with its answer on it.
 */
object RyUserRequest {

    @JvmStatic
    fun checkToken(callback: CheckTokenCallback?) {
        GlobalScope.launch {
            checkTokenFallback(callback!!)
        }
    }

    /**
     * Signs the phone in; on success the customer id and token are stored where the request headers
     * read them and LoginEvent(true) is posted. Any failure answers a result that is not logged in and
     * posts nothing: the login page stays open for another attempt.
     */
    @JvmStatic
    fun login(phone: String, pageId: String?, callback: LoginCallback) {
        GlobalScope.launch {
            val data = try {
                val body = OsOkHttpWrapper.getInstance().retrofit!!.create(RyUserApi::class.java).login(phone)
                if (body != null && body.isSuccess) body.data else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val customerId = data?.get("customerId") ?: ""
            val token = data?.get("token") ?: ""
            if (data != null) {
                TsMmkvUtils.getInstance().putString("customer-id", customerId)
                TsMmkvUtils.getInstance().putString("access-token", token)
            }
            withContext(Dispatchers.Main) {
                if (data != null) {
                    EventBus.getDefault().post(LoginEvent(true))
                }
                callback.onLoginResult(LoginResult(customerId, token, pageId, data != null, data != null))
            }
        }
    }

    @JvmStatic
    fun checkRights(callback: RightsCallback) {
        GlobalScope.launch {
            checkRightsFallback(callback)
        }
    }

    /** Ends the account's sign-in at the backend; the user is logged out here when it succeeded. */
    @JvmStatic
    fun logoff(callback: LogoffCallback) {
        GlobalScope.launch {
            val ok = try {
                api().logoff()?.isSuccess == true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            withContext(Dispatchers.Main) {
                if (ok) {
                    LogoutHelper.logout(TsContextUtils.getContext())
                }
                callback.onLogoff(ok)
            }
        }
    }

    @JvmStatic
    fun getCouponList(callback: CouponListCallback) {
        GlobalScope.launch {
            val coupons = try {
                api().coupons()?.takeIf { it.isSuccess }?.data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) {
                if (coupons == null) reportCouponListNull(callback) else callback.onCouponList(coupons)
            }
        }
    }

    internal fun api(): RyUserApi = OsOkHttpWrapper.getInstance().retrofit!!.create(RyUserApi::class.java)
}

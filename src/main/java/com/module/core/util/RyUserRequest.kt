package com.module.core.util

import com.module.core.api.RyUserApi
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.simple.eventbus.EventBus
import unnamed.CheckTokenCallback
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
     * read them and LoginEvent(true) is posted. Any failure answers a result that is not logged in.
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
                EventBus.getDefault().post(LoginEvent(data != null))
                callback.onLoginResult(LoginResult(customerId, token, pageId, data != null, data != null))
            }
        }
    }
}

package com.module.core.util

import com.module.core.api.RyUserApi
import com.service.user.bean.PayExtraBean
import com.zalrilor.netlibrary.OsOkHttpWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.OrderResult
import unnamed.OrderSubmitCallback
import unnamed.PayCheckCallback

/**
 * The pay requests, each off the main thread with its answer on it.
 */
object RyPayRequest {

    /** Submits the order of the signed-in user; a failed request answers null. */
    @JvmStatic
    fun submitOrder(commodityType: String?, priceId: String?, price: String?, extra: PayExtraBean?,
                    callback: OrderSubmitCallback, giftName: String?) {
        GlobalScope.launch {
            val order: OrderResult? = try {
                val body = api().submitOrder(commodityType, priceId, price, giftName)
                if (body != null && body.isSuccess) body.data else null
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) { callback.onOrderSubmitted(order) }
        }
    }

    /** Asks the backend whether the order has been paid; any failure counts as unpaid. */
    @JvmStatic
    fun checkPayResult(orderNo: String?, payType: String?, callback: PayCheckCallback) {
        GlobalScope.launch {
            val paid = try {
                val body = api().checkPay(orderNo)
                body != null && body.isSuccess && body.data?.get("paid") == true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            withContext(Dispatchers.Main) { callback.onCheckPay(paid) }
        }
    }

    private fun api() = OsOkHttpWrapper.getInstance().retrofit!!.create(RyUserApi::class.java)
}

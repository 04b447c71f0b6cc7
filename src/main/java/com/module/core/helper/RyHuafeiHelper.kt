package com.module.core.helper

import android.content.Context
import com.module.core.util.RyUserRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DiscountCallback

/**
 * The phone-bill ("huafei") plans: loads the prices of a plan from the backend; null when there is
 * no answer.
 */
class RyHuafeiHelper(val context: Context) {
    fun loadHuafei29Discounts(type: String?, callback: DiscountCallback) {
        GlobalScope.launch {
            val prices = try {
                RyUserRequest.api().prices(type)?.takeIf { it.isSuccess }?.data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            withContext(Dispatchers.Main) { callback.onDiscounts(prices) }
        }
    }
}

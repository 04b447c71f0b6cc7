/*
 * Looks up the ShoppingService through ARouter and caches it in the companion object, then
 * forwards home-dialog requests to it and returns the Job it hands back, or null when anything
 * fails.
 */
package com.calnenix.mach.helper

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.service.shopping.ShoppingService
import com.service.weather.listener.OnYywFinishCallBack

import kotlinx.coroutines.Job

class RyShoppingServiceHelper {

    companion object {

        private var shoppingService : ShoppingService? = null

        /**
         * While the cached value is still null, each call repeats the lookup, so a failed
         * navigation is not remembered.
         */
        private fun getShoppingService(): ShoppingService? {
            if (shoppingService == null) {
                shoppingService = ARouter.getInstance().navigation(ShoppingService::class.java)
            }
            return shoppingService
        }

        fun showHomeDialog(activity: FragmentActivity, callBack: OnYywFinishCallBack): Job? {
            try {
                // If the service is still null, the !! throws, the catch below handles it, and the
                // caller gets null.
                return getShoppingService()!!.showHomeDialog(activity, callBack)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

    }

}

/*
 * Decides whether a back press is consumed before the activity handles it. The activity overload
 * takes its support FragmentManager and delegates. The manager overload asks its fragments, newest
 * first, whether they handle back. Failing that, it pops the back stack, and it returns false only
 * when neither happened.
 */
package com.component.modifycity.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.component.modifycity.callbacks.XwFragmentBackHandler

class XwBackHandlerHelper {

    companion object{

        /**
         * 在XwFragmentBackHandler的onBackPressed方法中添加逻辑处理
         */
        @JvmStatic
        fun handleBackPress(fragmentManager: FragmentManager): Boolean {
            val fragmentList: List<Fragment> = fragmentManager.fragments
            // The last entry in fragments is asked first, and the first one that returns true ends
            // the search. Child fragment managers are not searched.
            for (i in fragmentList.indices.reversed()) {
                val child = fragmentList[i]
                if (isFragmentBackHandled(child)) {
                    return true
                }
            }

            //在Activity中，如果栈里面有Fragment的时候返回false那么Activity将会被finish
            if (fragmentManager.backStackEntryCount > 0) {
                fragmentManager.popBackStack()
                return true
            }
            return false
        }

        /**
         * 判断Fragment是否可见，以及该Fragment是否处理了onBackPressed方法
         */
        @JvmStatic
        fun isFragmentBackHandled(fragment: Fragment?): Boolean {
            // Conditions short-circuit, so onBackPressed runs only for a non-null, visible,
            // user-visible XwFragmentBackHandler.
            return fragment != null && fragment.isVisible && fragment.userVisibleHint && fragment is XwFragmentBackHandler && fragment.onBackPressed()
        }

        /**
         * 在XwFragmentBackHandler的onBackPressed方法中添加逻辑处理
         */
        @JvmStatic
        fun handleBackPress(fragmentActivity: FragmentActivity): Boolean {
            val fragmentManager = fragmentActivity.supportFragmentManager
            return handleBackPress(fragmentManager)
        }
    }
}

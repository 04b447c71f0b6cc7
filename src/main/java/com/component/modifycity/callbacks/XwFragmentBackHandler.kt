/*
 * Lets a fragment report whether it consumed a back-button press.
 */
package com.component.modifycity.callbacks

interface XwFragmentBackHandler {
    /**
     * 是否处理了Back 事件
     */
    fun onBackPressed(): Boolean
}

/*
 * Lets a dialog report whether its confirm or cancel button was pressed.
 */
package com.component.modifycity.callbacks

interface XwChooseCallback {

    /**
     * 窗口点击确定按钮
     */
    fun clickConfirm()

    /**
     * 窗口点击取消按钮
     */
    fun clickCancel()
}

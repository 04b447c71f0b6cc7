/*
 * Builds, shows and returns centered dialogs: a notice that adding or changing a city failed, and
 * a confirmation before removing the default city. Each method creates a BaseCenterDialog from its
 * own layout and hands it the Activity's window when the context is an Activity. It then wires the
 * buttons and shows the dialog at once, returning it so the caller can keep or dismiss it.
 */
package com.component.modifycity.dialog

import android.app.Activity
import android.content.Context

import com.component.modifycity.callbacks.XwChooseCallback
import com.sun.moon.weather.R

import com.comm.widget.dialog.BaseCenterDialog

class XwCityDialogHelper {

    companion object {

        /**
         * 显示添加或修改城市失败dialog
         *
         * @param context
         * @return
         */
        @JvmStatic
        fun showAddCityDialog(context: Context?): BaseCenterDialog {
            // A null context throws here, before any dialog exists.
            val dialog = BaseCenterDialog(context!!, R.layout.xw_dialog_add_city)
            if (context is Activity) {
                val window = context.window
                dialog.setWindow(window)
            }
            dialog.setOnClickListener(R.id.yes) { dialog.dismiss() }
            dialog.show()
            return dialog
        }

        /**
         * 显示删除默认城市提示dialog
         *
         * @param context
         * @return
         */
        @JvmStatic
        fun showDeleteDefaultCityConfirmDialog(context: Context?, callback: XwChooseCallback?): BaseCenterDialog {
            val dialog = BaseCenterDialog(context!!, R.layout.xw_delete_default_city_confirm_dialog)
            if (context is Activity) {
                val window = context.window
                dialog.setWindow(window)
            }
            // With a null callback, no click listeners are attached here for yes or no.
            if (callback != null) {
                dialog.setOnClickListener(R.id.yes) {
                    dialog.dismiss()
                    // The dialog is dismissed before the callback runs, so the callback sees it
                    // already closed.
                    callback.clickConfirm()
                }
                dialog.setOnClickListener(R.id.no) {
                    dialog.dismiss()
                    callback.clickCancel()
                }
            }
            dialog.show()
            return dialog
        }
    }
}

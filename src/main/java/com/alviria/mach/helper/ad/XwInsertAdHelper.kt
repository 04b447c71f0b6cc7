/*
 * Keeps one shared ad helper, which getInstance returns from the holder object, with public
 * activity and dialog fields; closeAd dismisses the dialog only while it is showing.
 */
package com.alviria.mach.helper.ad

import android.app.Activity
import com.comm.widget.dialog.InteractionDialog

class XwInsertAdHelper {
    companion object {
        @JvmStatic
        fun getInstance(): XwInsertAdHelper {
            return InsterHolder.INSTANCE
        }
    }

    object InsterHolder {
        var INSTANCE = XwInsertAdHelper()
    }

    var mActivity : Activity? = null

    var mDialog : InteractionDialog?= null

    private fun closeAd() {
        try {
            if (mDialog != null && mDialog!!.isShowing) {
                if (mDialog != null) {
                    mDialog!!.dismiss()
                }
            }
        } catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun loadAd(adPosition : String?,activity: Activity?) {
    }

}

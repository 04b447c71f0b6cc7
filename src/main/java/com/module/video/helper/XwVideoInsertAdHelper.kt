/*
 * Keeps a portrait and a landscape interaction dialog in companion state shared by every caller.
 * loadAd accepts a position, text, a full-screen flag and a XwVideoAdCallback but has an empty
 * body. onInteractionAdClose dismisses whichever of the two dialogs is currently showing.
 */
package com.module.video.helper

import android.app.Activity
import com.comm.widget.dialog.InteractionDialog
import com.comm.widget.dialog.InteractionLandscapeDialog
import com.module.video.listener.XwVideoAdCallback
import kotlin.jvm.JvmStatic

class XwVideoInsertAdHelper {
    companion object {
        private var interactionDialog: InteractionDialog? = null
        private var interactionLanscapeDialog: InteractionLandscapeDialog? = null

        @JvmStatic
        fun loadAd(
            activity: Activity?,
            adPosition: String?,
            title: String,
            content: String?,
            videoIsFull: Boolean,
            callback: XwVideoAdCallback?
        ) {
        }
        private fun onInteractionAdClose() {
            // Each dialog is checked separately, so both are dismissed if both show, and an
            // exception from dismiss is printed rather than thrown.
            try {
                if (interactionDialog != null && interactionDialog!!.isShowing) {
                    interactionDialog!!.dismiss()
                }
                if (interactionLanscapeDialog != null && interactionLanscapeDialog!!.isShowing) {
                    interactionLanscapeDialog!!.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/*
 * Serves FeedbackService at the route below. It opens the video feedback dialog and shows a
 * permission notice. The last notice is kept so that a new one is not stacked on one still
 * showing.
 */
package com.alviria.mach.main.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alviria.mach.main.view.XwVideoFeedbackDialog
import com.service.video.FeedbackService
import com.service.video.listener.DialogListener
import app.weather.core.ui.permission.PermissionDialogHelper

@Route(path = "/feedback/video")
class FeedbackServiceImpl : FeedbackService {

    override fun showFeedbackDialog(context: Context, dialogListener: DialogListener?) {
        val xwVideoFeedbackDialog: XwVideoFeedbackDialog =
            XwVideoFeedbackDialog(context, dialogListener)
        xwVideoFeedbackDialog.show()
    }

    override fun init(context: Context?) {

    }

    /**
     * This is null until the first notice. Its isShowing state decides whether the next request
     * opens another notice.
     */
    private var permissionDialog: PermissionDialogHelper? = null

    /** One notice at a time: asked again while it shows, nothing more opens. */
    override fun showPermissionDialog(activity: FragmentActivity?) {
        if (activity != null && permissionDialog?.isShowing != true) {
            permissionDialog = PermissionDialogHelper(activity).also { it.show() }
        }
    }

}

package com.module.suggestions.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.suggestions.ui.activity.XwHelperAndFeedbackActivity
import com.module.suggestions.util.XwConfigHelper
import com.service.feedback.HelperFeedbackService

/**
 * The help and feedback pages for the settings tab.
 */
@Route(path = "/suggestions/helperFeedback")
class XwHelperFeedbackServiceImpl : HelperFeedbackService {
    override fun init(context: Context?) {
    }

    /** A reply the user has not seen yet. */
    override fun canShowFeedbackReplyDialog(): Boolean = XwConfigHelper.feedbackReply > 0

    override fun turnToHelperFeedbackPage(context: Context) {
        context.startActivity(Intent(context, XwHelperAndFeedbackActivity::class.java))
    }
}

package com.service.feedback;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The help and feedback pages; looked up through ARouter.
 */
public interface HelperFeedbackService extends IProvider {
    boolean canShowFeedbackReplyDialog();

    void turnToHelperFeedbackPage(Context context);
}

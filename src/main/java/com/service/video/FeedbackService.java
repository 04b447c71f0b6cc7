package com.service.video;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.video.listener.DialogListener;

/**
 * The video feedback and permission dialogs; looked up through ARouter.
 */
public interface FeedbackService extends IProvider {
    void showFeedbackDialog(Context context, DialogListener dialogListener);

    void showPermissionDialog(FragmentActivity activity);
}

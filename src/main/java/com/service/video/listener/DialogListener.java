/*
 * Single argument-free callback with no result, taken by FeedbackService.showFeedbackDialog.
 */
package com.service.video.listener;

public interface DialogListener {
    void onDismiss();
}

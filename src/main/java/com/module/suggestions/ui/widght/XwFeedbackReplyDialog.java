/*
 * Shows a tappable notice for a feedback reply and registers itself with the default EventBus
 * while it exists or is attached. A tap is ignored during a fast double click or when no reply id
 * above zero is stored; otherwise it dismisses through the callback, clears the stored id, opens
 * the detail screen for that id and posts a FeedbackReplyEvent.
 */
package com.module.suggestions.ui.widght;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zalrilor.libary.utils.TsDoubleClickUtils;
import com.module.suggestions.ui.activity.XwFeedbackDetailActivity;
import com.module.suggestions.util.XwConfigHelper;
import com.sun.moon.weather.R;

import unnamed.DismissCallback;
import app.suggestions.feedback.event.FeedbackReplyEvent;

import org.simple.eventbus.EventBus;

public class XwFeedbackReplyDialog extends RelativeLayout {
    public final Context context;

    public final DismissCallback dismissListener;

    /**
     * True while this view is registered with the default EventBus; it keeps registering and
     * unregistering paired across attach and detach.
     */
    private boolean registered;

    public XwFeedbackReplyDialog(Context context, DismissCallback dismissListener) {
        super(context);

        this.context = context;
        this.dismissListener = dismissListener;

        initView();
    }

    private void initView() {
        // Registering here means the first onAttachedToWindow finds the flag set and does not
        // register again.
        EventBus.getDefault().register(this);
        registered = true;

        LayoutInflater.from(context).inflate(R.layout.xw_view_feedback_reply, this, true)
                .findViewById(R.id.feedback_reply_root).setOnClickListener(v -> {
                    if (TsDoubleClickUtils.isFastDoubleClick()) {
                        return;
                    }

                    // Reading the id before acting lets zero or a negative value mean there is no
                    // pending reply.
                    int feedbackId = XwConfigHelper.INSTANCE.getFeedbackReply();
                    if (feedbackId > 0) {
                        dismissListener.dismiss();
                        // Storing 0 clears the pending reply, so a later tap does nothing until a
                        // new id is saved.
                        XwConfigHelper.INSTANCE.saveFeedbackReplyResult(0);
                        XwFeedbackDetailActivity.Companion.startActivity(context, feedbackId);
                        EventBus.getDefault().post(new FeedbackReplyEvent());
                    }
                });
    }

    /**
     * After a detach the flag is false, so reattaching the view registers it again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!registered) {
            EventBus.getDefault().register(this);
            registered = true;
        }
    }

    /**
     * Unregisters before the superclass detach and clears the flag so the next attach registers
     * once more.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
        super.onDetachedFromWindow();
    }
}

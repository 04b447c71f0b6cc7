/*
 * Binds the feedback reply layout, R.layout.xw_view_feedback_reply, to a RelativeLayout root plus
 * an inner RelativeLayout and a title TextView. inflate creates the views and hands the root to
 * bind. bind fails with a NullPointerException naming the first ID it cannot find.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * 意见反馈回复
 */
public final class XwViewFeedbackReplyBinding implements ViewBinding {
    /**
     * The outer view passed to bind and cast to RelativeLayout. replyRoot is a separate lookup by
     * ID and is the same object only if the root itself carries feedback_reply_root, because
     * findViewById also matches the view it is called on.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout replyRoot;

    @NonNull
    public final TextView replyTitle;

    public XwViewFeedbackReplyBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout replyRoot, @NonNull TextView replyTitle) {
        this.rootView = rootView;
        this.replyRoot = replyRoot;
        this.replyTitle = replyTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XwViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XwViewFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, reaches bind. The
        // caller's flag is honoured by addView instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.xw_view_feedback_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XwViewFeedbackReplyBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            RelativeLayout replyRoot = rootView.findViewById(R.id.feedback_reply_root);
            if (replyRoot == null) {
                missingId = "feedbackReplyRoot";
                break missingId;
            }
            TextView replyTitle = rootView.findViewById(R.id.feedback_reply_title);
            if (replyTitle == null) {
                missingId = "feedbackReplyTitle";
                break missingId;
            }
            return new XwViewFeedbackReplyBinding((RelativeLayout) rootView, replyRoot, replyTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

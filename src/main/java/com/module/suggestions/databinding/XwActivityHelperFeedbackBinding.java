/*
 * Gives typed access to the views of the feedback screen layout: a RelativeLayout root holding two
 * title areas, a text, a RecyclerView, a StatusView and a FrameLayout. inflate builds
 * R.layout.xw_activity_helper_feedback and passes its root to bind, and bind can also be called on
 * a root inflated elsewhere. bind looks up each child by ID and either returns an instance whose
 * fields are all set or throws, so callers never see a partly filled binding.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.title.CommonTitleLayout;
import com.sun.moon.weather.R;

/**
 * 意见反馈页面
 */
public final class XwActivityHelperFeedbackBinding implements ViewBinding {
    /**
     * The view handed to bind, which getRoot returns. bind casts it to RelativeLayout, so the
     * layout's top view must be one.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout helperTitleView;

    @NonNull
    public final TextView feedbackMore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final CommonTitleLayout titleLayout;

    @NonNull
    public final FrameLayout feedbackView;

    public XwActivityHelperFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout helperTitleView, @NonNull TextView feedbackMore,
            @NonNull RecyclerView recyclerView, @NonNull StatusView statusView,
            @NonNull CommonTitleLayout titleLayout, @NonNull FrameLayout feedbackView) {
        this.rootView = rootView;
        this.helperTitleView = helperTitleView;
        this.feedbackMore = feedbackMore;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
        this.feedbackView = feedbackView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XwActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the new root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XwActivityHelperFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, inflate would return the parent rather
        // than the new root, and bind would then search the wrong tree. Passing parent still lets
        // the root take that parent's layout params. When attachToParent is true, parent must not
        // be null or addView fails.
        View root = inflater.inflate(R.layout.xw_activity_helper_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XwActivityHelperFeedbackBinding bind(@NonNull View rootView) {
        String missingId;
        // Each failed lookup stores a name in missingId and breaks to the throw below, so the
        // return is reached only when all six views exist. The first absent view in this order is
        // the one reported, named by its ID in camel case rather than by its field:
        // feedback_helper_title_view gives feedbackHelperTitleView, not helperTitleView.
        missingId: {
            RelativeLayout helperTitleView = rootView.findViewById(R.id.feedback_helper_title_view);
            if (helperTitleView == null) {
                missingId = "feedbackHelperTitleView";
                break missingId;
            }
            TextView feedbackMore = rootView.findViewById(R.id.feedback_more);
            if (feedbackMore == null) {
                missingId = "feedbackMore";
                break missingId;
            }
            RecyclerView recyclerView = rootView.findViewById(R.id.feedback_recyclerview);
            if (recyclerView == null) {
                missingId = "feedbackRecyclerview";
                break missingId;
            }
            StatusView statusView = rootView.findViewById(R.id.feedback_statusview);
            if (statusView == null) {
                missingId = "feedbackStatusview";
                break missingId;
            }
            CommonTitleLayout titleLayout = rootView.findViewById(R.id.feedback_title);
            if (titleLayout == null) {
                missingId = "feedbackTitle";
                break missingId;
            }
            FrameLayout feedbackView = rootView.findViewById(R.id.feedback_view);
            if (feedbackView == null) {
                missingId = "feedbackView";
                break missingId;
            }
            return new XwActivityHelperFeedbackBinding((RelativeLayout) rootView, helperTitleView,
                    feedbackMore, recyclerView, statusView, titleLayout, feedbackView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a feedback detail item, R.layout.xw_view_item_feedback_detail, whose LinearLayout root
 * contains two sub-views plus an inner LinearLayout. Rather than exposing the two sub-views as raw
 * views, bind wraps each one in its own binding class, so callers reach, say, the user's name
 * through userBinding.name. A returned instance therefore depends on three bind calls succeeding:
 * this one and the two nested ones.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * 意见反馈- 意见详情
 */
public final class XwViewItemFeedbackDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final XwViewLayoutFeedbackDetailAdminBinding adminBinding;

    @NonNull
    public final LinearLayout detailRoot;

    @NonNull
    public final XwViewLayoutFeedbackDetailUserBinding userBinding;

    public XwViewItemFeedbackDetailBinding(@NonNull LinearLayout rootView,
            @NonNull XwViewLayoutFeedbackDetailAdminBinding adminBinding,
            @NonNull LinearLayout detailRoot,
            @NonNull XwViewLayoutFeedbackDetailUserBinding userBinding) {
        this.rootView = rootView;
        this.adminBinding = adminBinding;
        this.detailRoot = detailRoot;
        this.userBinding = userBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XwViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XwViewItemFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xw_view_item_feedback_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XwViewItemFeedbackDetailBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The two sub-views are found as plain View. Their type is checked later by the nested
            // bind, which casts each to RelativeLayout.
            View feedbackDetailAdmin = rootView.findViewById(R.id.feedback_detail_admin);
            if (feedbackDetailAdmin == null) {
                missingId = "feedbackDetailAdmin";
                break missingId;
            }
            // The nested bind runs at once, before detailRoot is looked up. A view missing inside
            // the admin part therefore throws that class's exception first, even if later IDs here
            // are absent too.
            XwViewLayoutFeedbackDetailAdminBinding adminBinding = XwViewLayoutFeedbackDetailAdminBinding.bind(feedbackDetailAdmin);
            LinearLayout detailRoot = rootView.findViewById(R.id.feedback_detail_root);
            if (detailRoot == null) {
                missingId = "feedbackDetailRoot";
                break missingId;
            }
            View feedbackDetailUser = rootView.findViewById(R.id.feedback_detail_user);
            if (feedbackDetailUser == null) {
                missingId = "feedbackDetailUser";
                break missingId;
            }
            // The user part is bound the same way. The item binding is built only after both
            // nested binds succeed.
            XwViewLayoutFeedbackDetailUserBinding userBinding = XwViewLayoutFeedbackDetailUserBinding.bind(feedbackDetailUser);
            return new XwViewItemFeedbackDetailBinding((LinearLayout) rootView, adminBinding,
                    detailRoot, userBinding);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

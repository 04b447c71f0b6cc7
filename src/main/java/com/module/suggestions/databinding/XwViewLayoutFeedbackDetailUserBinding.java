/*
 * Binds the user-feedback part of a feedback detail, R.layout.xw_view_layout_feedback_detail_user,
 * with the same shape as the admin-reply binding but its own IDs: a RelativeLayout root with
 * content, name and time texts, an icon and a RecyclerView of images.
 * XwViewItemFeedbackDetailBinding calls bind on its child with ID feedback_detail_user only after
 * the admin part has been bound. Errors from this class therefore surface only once that earlier
 * step has passed.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * 意见反馈- 意见详情（用户反馈）
 */
public final class XwViewLayoutFeedbackDetailUserBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView icon;

    /**
     * Images attached to the user's feedback. No adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView imgs;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView time;

    public XwViewLayoutFeedbackDetailUserBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView content, @NonNull ImageView icon, @NonNull RecyclerView imgs,
            @NonNull TextView name, @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.imgs = imgs;
        this.name = name;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XwViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XwViewLayoutFeedbackDetailUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps bind working on the new root rather than on parent. With
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.xw_view_layout_feedback_detail_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XwViewLayoutFeedbackDetailUserBinding bind(@NonNull View rootView) {
        String missingId;
        // Checks run content, icon, imgs, name, time. The first null one names its ID in camel
        // case and breaks to the throw; for example, feedback_detail_user_time becomes
        // feedbackDetailUserTime.
        missingId: {
            TextView content = rootView.findViewById(R.id.feedback_detail_user_content);
            if (content == null) {
                missingId = "feedbackDetailUserContent";
                break missingId;
            }
            ImageView icon = rootView.findViewById(R.id.feedback_detail_user_icon);
            if (icon == null) {
                missingId = "feedbackDetailUserIcon";
                break missingId;
            }
            RecyclerView imgs = rootView.findViewById(R.id.feedback_detail_user_imgs);
            if (imgs == null) {
                missingId = "feedbackDetailUserImgs";
                break missingId;
            }
            TextView name = rootView.findViewById(R.id.feedback_detail_user_name);
            if (name == null) {
                missingId = "feedbackDetailUserName";
                break missingId;
            }
            TextView time = rootView.findViewById(R.id.feedback_detail_user_time);
            if (time == null) {
                missingId = "feedbackDetailUserTime";
                break missingId;
            }
            // Inside the detail item, this cast applies to the child view with ID
            // feedback_detail_user, which must therefore be a RelativeLayout.
            return new XwViewLayoutFeedbackDetailUserBinding((RelativeLayout) rootView, content,
                    icon, imgs, name, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

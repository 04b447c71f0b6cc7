/*
 * Binds one item of the feedback list, R.layout.xw_view_item_feedback_list: a RelativeLayout root
 * holding content, status and time texts, an icon, a right-arrow image, a divider View and an
 * inner RelativeLayout. inflate creates the item and feeds its root to bind. bind looks up all
 * seven children and either returns them as final fields or throws, so code holding an instance
 * can use every field without a null check.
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
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewItemFeedbackListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView icon;

    /**
     * Typed only as View, so no cast is applied to this line.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final RelativeLayout itemRoot;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView time;

    public XwViewItemFeedbackListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView content, @NonNull ImageView icon, @NonNull View line,
            @NonNull ImageView rightArrow, @NonNull RelativeLayout itemRoot,
            @NonNull TextView status, @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.line = line;
        this.rightArrow = rightArrow;
        this.itemRoot = itemRoot;
        this.status = status;
        this.time = time;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XwViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the item detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XwViewItemFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the item itself for bind. Attaching
        // afterwards through addView keeps that, and needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.xw_view_item_feedback_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XwViewItemFeedbackListBinding bind(@NonNull View rootView) {
        String missingId;
        // Seven lookups run in a fixed order. The first absent view sets missingId and breaks to
        // the throw, skipping the rest. Field names differ from the reported names: rightArrow
        // comes from item_feedback_right and is reported as itemFeedbackRight.
        missingId: {
            TextView content = rootView.findViewById(R.id.item_feedback_content);
            if (content == null) {
                missingId = "itemFeedbackContent";
                break missingId;
            }
            ImageView icon = rootView.findViewById(R.id.item_feedback_icon);
            if (icon == null) {
                missingId = "itemFeedbackIcon";
                break missingId;
            }
            View line = rootView.findViewById(R.id.item_feedback_line);
            if (line == null) {
                missingId = "itemFeedbackLine";
                break missingId;
            }
            ImageView rightArrow = rootView.findViewById(R.id.item_feedback_right);
            if (rightArrow == null) {
                missingId = "itemFeedbackRight";
                break missingId;
            }
            RelativeLayout itemRoot = rootView.findViewById(R.id.item_feedback_root);
            if (itemRoot == null) {
                missingId = "itemFeedbackRoot";
                break missingId;
            }
            TextView status = rootView.findViewById(R.id.item_feedback_status);
            if (status == null) {
                missingId = "itemFeedbackStatus";
                break missingId;
            }
            TextView time = rootView.findViewById(R.id.item_feedback_time);
            if (time == null) {
                missingId = "itemFeedbackTime";
                break missingId;
            }
            // The root cast requires the item layout's top view to be a RelativeLayout.
            return new XwViewItemFeedbackListBinding((RelativeLayout) rootView, content, icon, line,
                    rightArrow, itemRoot, status, time);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

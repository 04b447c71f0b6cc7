/*
 * Wraps a single-image item, R.layout.xw_view_item_feedback_detail_image, whose root is itself an
 * ImageView. With only one view to find, bind throws directly when the lookup fails instead of
 * using a labelled block.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewItemFeedbackDetailImageBinding implements ViewBinding {
    @NonNull
    public final ImageView rootView;

    @NonNull
    public final ImageView icon;

    public XwViewItemFeedbackDetailImageBinding(@NonNull ImageView rootView,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static XwViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XwViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.xw_view_item_feedback_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XwViewItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
        // An ImageView has no children, and findViewById also matches the view it is called on.
        // For bind to return, the root itself must therefore carry feedback_detail_image_icon, and
        // icon is then the same object as rootView.
        ImageView icon = rootView.findViewById(R.id.feedback_detail_image_icon);
        if (icon == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat("feedbackDetailImageIcon"));
        }

        // This cast throws ClassCastException if the root is not an ImageView.
        return new XwViewItemFeedbackDetailImageBinding((ImageView) rootView, icon);
    }
}

/*
 * Follows the same flow for layout_item_video_btn with two required children instead of three.
 * inflate builds the tree and passes it to bind, which throws when either child is absent, and
 * getRoot returns the top ConstraintLayout.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class LayoutItemVideoBtnBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    public LayoutItemVideoBtnBinding(@NonNull ConstraintLayout root,
                                      @NonNull ConstraintLayout rootLayout, @NonNull TextView textView) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemVideoBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so inflation can take its layout params, and attaching happens in
        // the next step, so a null parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.layout_item_video_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemVideoBtnBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            // Names reported on failure are camel-case forms of the resource IDs, not the field
            // names, so a missing rootLayout reads "videoItemBtnRoot".
            missingId = "videoItemBtnRoot";
            ConstraintLayout rootLayout = rootView.findViewById(R.id.video_item_btn_root);
            if (rootLayout == null) {
                break missingId;
            }

            missingId = "videoItemBtnText";
            TextView textView = rootView.findViewById(R.id.video_item_btn_text);
            if (textView == null) {
                break missingId;
            }

            // rootLayout comes from findViewById, which also tests the view it is called on, so it
            // is the same object as root when the root itself carries video_item_btn_root.
            return new LayoutItemVideoBtnBinding((ConstraintLayout) rootView, rootLayout,
                    textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

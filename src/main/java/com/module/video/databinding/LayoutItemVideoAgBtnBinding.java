/*
 * Builds a typed holder for the layout_item_video_ag_btn layout. inflate creates the view tree and
 * hands it to bind, which finds three required children by ID and fails fast if any of them is
 * absent. Callers read the bound views through the public final fields, and getRoot returns the
 * top ConstraintLayout.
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

public final class LayoutItemVideoAgBtnBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView publishView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    public LayoutItemVideoAgBtnBinding(@NonNull ConstraintLayout root,
                                        @NonNull TextView publishView, @NonNull ConstraintLayout rootLayout,
                                        @NonNull TextView textView) {
        this.root = root;
        this.publishView = publishView;
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemVideoAgBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while inflating with attachToParent false lets the parent supply layout
        // params, and attaching is done explicitly below; a true flag with a null parent reaches
        // parent.addView and throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_item_video_ag_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemVideoAgBtnBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        // A break leaves the labeled block for the throw below, so missingId still holds the name
        // of the first lookup that came back null; for example, a missing video_item_btn_root
        // reports "videoItemBtnRoot".
        missingId: {
            missingId = "videoItemBtnPublish";
            TextView publishView = rootView.findViewById(R.id.video_item_btn_publish);
            if (publishView == null) {
                break missingId;
            }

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

            // The root cast assumes the layout's top element is a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new LayoutItemVideoAgBtnBinding((ConstraintLayout) rootView, publishView,
                    rootLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

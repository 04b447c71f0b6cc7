/*
 * Binds the video_item_choose layout, which needs a single TextView with ID date under a
 * ConstraintLayout root; inflate builds the tree, and bind checks for that one child and throws if
 * it is absent.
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

public final class VideoItemChooseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView dateView;

    public VideoItemChooseBinding(@NonNull ConstraintLayout root, @NonNull TextView dateView) {
        this.root = root;
        this.dateView = dateView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, parent only supplies layout params here, so attachToParent
        // true with a null parent throws from addView.
        View root = inflater.inflate(R.layout.video_item_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemChooseBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            // The reported name "date" matches the resource ID, not the field name dateView.
            missingId = "date";
            TextView dateView = rootView.findViewById(R.id.date);
            if (dateView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            // The date view is still found when nested deeper, because findViewById searches all
            // descendants.
            return new VideoItemChooseBinding((ConstraintLayout) rootView, dateView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

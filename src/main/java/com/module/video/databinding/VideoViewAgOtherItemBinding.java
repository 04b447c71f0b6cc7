/*
 * Binds the video_view_ag_other_item layout, a LinearLayout root holding one TextView and one
 * ImageView, both required; inflate builds the tree, and bind looks the two children up in order
 * and throws with the first missing ID.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class VideoViewAgOtherItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final ImageView imageView;

    public VideoViewAgOtherItemBinding(@NonNull LinearLayout root,
                                        @NonNull TextView contentView, @NonNull ImageView imageView) {
        this.root = root;
        this.contentView = contentView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoViewAgOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This form leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoViewAgOtherItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView after inflation, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.video_view_ag_other_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoViewAgOtherItemBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            // The text view is looked up before the image, so if both are absent the message names
            // "videoAgItemContent".
            missingId = "videoAgItemContent";
            TextView contentView = rootView.findViewById(R.id.video_ag_item_content);
            if (contentView == null) {
                break missingId;
            }

            missingId = "videoAgItemImg";
            // The assignment casts the found view to ImageView, so a view with this ID of another
            // type throws ClassCastException instead of reaching the null check.
            ImageView imageView = rootView.findViewById(R.id.video_ag_item_img);
            if (imageView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new VideoViewAgOtherItemBinding((LinearLayout) rootView, contentView, imageView
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

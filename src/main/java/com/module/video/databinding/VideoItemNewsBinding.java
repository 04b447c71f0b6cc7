/*
 * Binds the video_item_news layout, a FrameLayout root with one required FrameLayout child named
 * layoutContainer; inflate builds the tree, and bind either wraps both views or throws naming the
 * missing ID.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class VideoItemNewsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;
    /**
     * layoutContainer is a separate FrameLayout from root unless the root itself carries the
     * layoutContainer ID, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    public VideoItemNewsBinding(@NonNull FrameLayout root,
                                 @NonNull FrameLayout layoutContainer) {
        this.root = root;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoItemNewsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView sends both paths through bind, so a
        // null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.video_item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoItemNewsBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            missingId = "layoutContainer";
            FrameLayout layoutContainer = rootView.findViewById(R.id.layoutContainer);
            if (layoutContainer == null) {
                break missingId;
            }

            // Both root and layoutContainer must be FrameLayouts; a root of another type fails
            // this cast with ClassCastException.
            return new VideoItemNewsBinding((FrameLayout) rootView, layoutContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

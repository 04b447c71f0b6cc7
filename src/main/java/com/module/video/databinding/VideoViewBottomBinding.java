/*
 * Binds the video_view_bottom layout, a ConstraintLayout root with nine required children: two
 * RelativeLayouts, two ImageViews, a Space, a nested ConstraintLayout and three TextViews. inflate
 * builds the tree and passes it to bind, which looks the children up in a fixed order and throws
 * naming the first one absent. The fields are final and filled only by the constructor, so getRoot
 * and each field keep pointing at the same views for the binding's life.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class VideoViewBottomBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RelativeLayout bottomLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Space closeSpace;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * rootLayout is found by the ID root_view. It is distinct from root unless the top element
     * itself carries that ID, because findViewById also checks the view it is called on.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView playView;
    @NonNull
    public final TextView tipsView;
    @NonNull
    public final TextView titleView;

    /**
     * Parameter order follows field declaration order. Several parameters share a type, so
     * same-typed arguments in the wrong places still compile and bind the wrong views.
     */
    public VideoViewBottomBinding(@NonNull ConstraintLayout root,
                                   @NonNull RelativeLayout bottomLayout, @NonNull ImageView closeButton,
                                   @NonNull Space closeSpace, @NonNull RelativeLayout contentLayout,
                                   @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView,
                                   @NonNull TextView playView, @NonNull TextView tipsView,
                                   @NonNull TextView titleView) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.closeButton = closeButton;
        this.closeSpace = closeSpace;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.playView = playView;
        this.tipsView = tipsView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoViewBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent provides layout params during inflation, and attaching is the separate addView
        // step, which throws on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.video_view_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoViewBottomBinding bind(@NonNull View rootView) {
        // Each lookup first records the name reported if that view is missing.
        String missingId;
        missingId: {
            // Reported names are camel-case forms of the resource IDs and differ from the fields,
            // so a missing bottom_rlyt reports "bottomRlyt" and a missing close reports "close",
            // not "closeButton".
            missingId = "bottomRlyt";
            RelativeLayout bottomLayout = rootView.findViewById(R.id.bottom_rlyt);
            if (bottomLayout == null) {
                break missingId;
            }

            missingId = "close";
            ImageView closeButton = rootView.findViewById(R.id.close);
            if (closeButton == null) {
                break missingId;
            }

            missingId = "closeSpace";
            Space closeSpace = rootView.findViewById(R.id.close_space);
            if (closeSpace == null) {
                break missingId;
            }

            missingId = "contentRl";
            RelativeLayout contentLayout = rootView.findViewById(R.id.content_rl);
            if (contentLayout == null) {
                break missingId;
            }

            // "rootView" here is the reported ID string, not the method parameter of the same
            // name.
            missingId = "rootView";
            ConstraintLayout rootLayout = rootView.findViewById(R.id.root_view);
            if (rootLayout == null) {
                break missingId;
            }

            missingId = "videoIcon";
            ImageView iconView = rootView.findViewById(R.id.video_icon);
            if (iconView == null) {
                break missingId;
            }

            // Lookups stop at the first null. For example, with video_play absent, the six views
            // before it are found, missingId becomes "videoPlay", and video_tips and video_title
            // are never looked up.
            missingId = "videoPlay";
            TextView playView = rootView.findViewById(R.id.video_play);
            if (playView == null) {
                break missingId;
            }

            missingId = "videoTips";
            TextView tipsView = rootView.findViewById(R.id.video_tips);
            if (tipsView == null) {
                break missingId;
            }

            missingId = "videoTitle";
            TextView titleView = rootView.findViewById(R.id.video_title);
            if (titleView == null) {
                break missingId;
            }

            // Argument order must match the constructor, and the root cast throws
            // ClassCastException if the inflated top element is not a ConstraintLayout.
            return new VideoViewBottomBinding((ConstraintLayout) rootView, bottomLayout, closeButton,
                    closeSpace, contentLayout, rootLayout, iconView, playView, tipsView, titleView
            );
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

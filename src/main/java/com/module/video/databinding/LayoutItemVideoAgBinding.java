/*
 * Inflates layout_item_video_ag and holds typed references to its root FrameLayout and ten
 * required children: a card, a video view, a recycler view, title and date texts, icons and
 * containers. inflate always inflates without attaching, adds the root to the parent by hand when
 * asked, and then calls bind. bind looks up each child by ID in a fixed order and either returns a
 * filled holder or throws a NullPointerException naming the first view it could not find. Nothing
 * here changes after construction; the class only carries the references.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.component.osvideoplayer.XtQSVideoView;
import com.sun.moon.weather.R;

/**
 * Implements ViewBinding, so getRoot must return the view this holder was built from.
 */
public final class LayoutItemVideoAgBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView awaitIcon;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final FrameLayout pickFrame;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView selectDateText;

    @NonNull
    public final ImageView selectTipsIcon;

    @NonNull
    public final RelativeLayout selectContainer;

    @NonNull
    public final ImageView tipsIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final XtQSVideoView videoView;

    public LayoutItemVideoAgBinding(@NonNull FrameLayout rootView, @NonNull ImageView awaitIcon,
            @NonNull CardView cardView, @NonNull FrameLayout pickFrame,
            @NonNull RecyclerView recyclerView, @NonNull TextView selectDateText,
            @NonNull ImageView selectTipsIcon, @NonNull RelativeLayout selectContainer,
            @NonNull ImageView tipsIcon, @NonNull TextView titleText,
            @NonNull XtQSVideoView videoView) {
        this.rootView = rootView;
        this.awaitIcon = awaitIcon;
        this.cardView = cardView;
        this.pickFrame = pickFrame;
        this.recyclerView = recyclerView;
        this.selectDateText = selectDateText;
        this.selectTipsIcon = selectTipsIcon;
        this.selectContainer = selectContainer;
        this.tipsIcon = tipsIcon;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemVideoAgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, so the call returns the layout root itself rather
        // than the parent; attaching is then done by hand. If attachToParent is true, parent must
        // not be null, or addView throws.
        View root = inflater.inflate(R.layout.layout_item_video_ag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemVideoAgBinding bind(@NonNull View rootView) {
        // Each failed lookup records the name of the missing view before leaving the block.
        String missingId;
        // The lookups run in a fixed order and the first missing one ends the block; for example,
        // if the card view is absent, the exception reads "Missing required view with ID:
        // videoCommonItemCardview" and the later lookups never run.
        missing: {
            // findViewById also checks rootView itself, then its descendants.
            ImageView awaitIcon = rootView.findViewById(R.id.video_common_item_await);
            if (awaitIcon == null) {
                missingId = "videoCommonItemAwait";
                break missing;
            }

            CardView cardView = rootView.findViewById(R.id.video_common_item_cardview);
            if (cardView == null) {
                missingId = "videoCommonItemCardview";
                break missing;
            }

            FrameLayout pickFrame = rootView.findViewById(R.id.video_common_item_pickflyt);
            if (pickFrame == null) {
                missingId = "videoCommonItemPickflyt";
                break missing;
            }

            RecyclerView recyclerView = rootView.findViewById(R.id.video_common_item_recyclerview);
            if (recyclerView == null) {
                missingId = "videoCommonItemRecyclerview";
                break missing;
            }

            TextView selectDateText = rootView.findViewById(R.id.video_common_item_select_date);
            if (selectDateText == null) {
                missingId = "videoCommonItemSelectDate";
                break missing;
            }

            ImageView selectTipsIcon = rootView.findViewById(R.id.video_common_item_select_tips);
            if (selectTipsIcon == null) {
                missingId = "videoCommonItemSelectTips";
                break missing;
            }

            RelativeLayout selectContainer = rootView.findViewById(R.id.video_common_item_selectrlyt);
            if (selectContainer == null) {
                missingId = "videoCommonItemSelectrlyt";
                break missing;
            }

            ImageView tipsIcon = rootView.findViewById(R.id.video_common_item_tips);
            if (tipsIcon == null) {
                missingId = "videoCommonItemTips";
                break missing;
            }

            TextView titleText = rootView.findViewById(R.id.video_common_item_title);
            if (titleText == null) {
                missingId = "videoCommonItemTitle";
                break missing;
            }

            XtQSVideoView videoView = rootView.findViewById(R.id.video_common_item_videoview);
            if (videoView == null) {
                missingId = "videoCommonItemVideoview";
                break missing;
            }

            // rootView must be a FrameLayout, or the cast throws ClassCastException even after
            // every lookup succeeded.
            return new LayoutItemVideoAgBinding((FrameLayout) rootView, awaitIcon, cardView,
                    pickFrame, recyclerView, selectDateText, selectTipsIcon, selectContainer,
                    tipsIcon, titleText, videoView);
        }
        // Reached only through a break, so missingId is always set when the exception is built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the video_view_item_ad_tip_before_landscape layout, which exposes no child views: the
 * binding holds only its ConstraintLayout root, which callers reach through getRoot.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class VideoViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public VideoViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewItemAdTipBeforeLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_view_item_ad_tip_before_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
    // There are no children to look up, so the only checks are this null test and the cast below,
    // which throws ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VideoViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
  }
}

/*
 * Binds the video_view_item_ad_tip_before layout: inflate builds it, and bind fetches two text
 * views, text_first and then text_second, and stores them with the ConstraintLayout root.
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

public final class VideoViewItemAdTipBeforeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  public VideoViewItemAdTipBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoViewItemAdTipBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.video_view_item_ad_tip_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoViewItemAdTipBeforeBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup sets missingId before it searches; if text_first is absent, the break leaves
    // "textFirst" and text_second is never looked up.
    missingId: {
      missingId = "textFirst";
      TextView textFirst = rootView.findViewById(R.id.text_first);
      if (textFirst == null) {
        break missingId;
      }

      missingId = "textSecond";
      TextView textSecond = rootView.findViewById(R.id.text_second);
      if (textSecond == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new VideoViewItemAdTipBeforeBinding((ConstraintLayout) rootView, textFirst,
          textSecond);
    }
    // Thrown only after a break, so bind returns either a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

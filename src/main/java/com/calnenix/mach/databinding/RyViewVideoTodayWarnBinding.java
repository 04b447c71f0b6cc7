/*
 * Holds typed references to the three child views of the ry_view_video_today_warn layout: one
 * image and two texts. inflate inflates the layout and passes its root to bind. bind returns an
 * instance only when all three ids are found, and otherwise throws, naming the first one that is
 * absent.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyViewVideoTodayWarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final TextView tvWarn1;

  @NonNull
  public final TextView tvWarn2;

  private RyViewVideoTodayWarnBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWarn,
      @NonNull TextView tvWarn1, @NonNull TextView tvWarn2) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
    this.tvWarn1 = tvWarn1;
    this.tvWarn2 = tvWarn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyViewVideoTodayWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyViewVideoTodayWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflater from returning parent, so bind always searches the
    // warn layout's own root. If addView is reached, it needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_view_video_today_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyViewVideoTodayWarnBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return below. For example, if iv_warn exists but tv_warn1 does not, id
    // still holds tv_warn1's id when the block ends. The message then names tv_warn1, even if
    // tv_warn2 is missing as well.
    missingId: {
      id = R.id.iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = R.id.tv_warn1;
      TextView tvWarn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn1 == null) {
        break missingId;
      }

      id = R.id.tv_warn2;
      TextView tvWarn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after all
      // three lookups have succeeded.
      return new RyViewVideoTodayWarnBinding((ConstraintLayout) rootView, ivWarn, tvWarn1, tvWarn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.xw_home_day16_guide to a LinearLayout root, with a LottieAnimationView,
 * lavHomeDay16HandGuide, and two TextViews for the title and content. inflate expands the layout
 * without attaching it, adds it to a parent only when asked, and hands it to bind. bind finds the
 * three ids in order and throws a NullPointerException that names the first absent one. After
 * that, each field refers to the same view for the life of the binding.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sun.moon.weather.R;

public final class XwHomeDay16GuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lavHomeDay16HandGuide;

  @NonNull
  public final TextView tvHomeDay16GuideContent;

  @NonNull
  public final TextView tvHomeDay16GuideTitle;

  /**
   * Assigns the views without checks; bind is the path that rejects a null view.
   */
  public XwHomeDay16GuideBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lavHomeDay16HandGuide,
      @NonNull TextView tvHomeDay16GuideContent, @NonNull TextView tvHomeDay16GuideTitle) {
    this.rootView = rootView;
    this.lavHomeDay16HandGuide = lavHomeDay16HandGuide;
    this.tvHomeDay16GuideContent = tvHomeDay16GuideContent;
    this.tvHomeDay16GuideTitle = tvHomeDay16GuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwHomeDay16GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's top view for bind, not the parent.
    View root = inflater.inflate(R.layout.xw_home_day16_guide, parent, false);
    // attachToParent true with a null parent fails here with NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwHomeDay16GuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups follow field order. Example: a tree lacking tv_home_day16_guide_title passes the
    // first two lookups and fails with "tvHomeDay16GuideTitle".
    missingId: {
      missingId = "lavHomeDay16HandGuide";
      LottieAnimationView lavHomeDay16HandGuide = rootView.findViewById(R.id.lav_home_day16_hand_guide);
      if (lavHomeDay16HandGuide == null) {
        break missingId;
      }

      missingId = "tvHomeDay16GuideContent";
      TextView tvHomeDay16GuideContent = rootView.findViewById(R.id.tv_home_day16_guide_content);
      if (tvHomeDay16GuideContent == null) {
        break missingId;
      }

      missingId = "tvHomeDay16GuideTitle";
      TextView tvHomeDay16GuideTitle = rootView.findViewById(R.id.tv_home_day16_guide_title);
      if (tvHomeDay16GuideTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException unless
      // the root is a LinearLayout.
      return new XwHomeDay16GuideBinding((LinearLayout) rootView, lavHomeDay16HandGuide,
          tvHomeDay16GuideContent, tvHomeDay16GuideTitle);
    }
    // Reachable only through a break, so missingId is always set to the view that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

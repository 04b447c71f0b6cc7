/*
 * Binds R.layout.xw_home_day15_guide to a RelativeLayout root, with guideRootLayout, a
 * LottieAnimationView and two TextViews, tvGuideTitle and tvGuideContent. Inflation expands the
 * layout without attaching it and adds it to a parent only on request. bind then resolves the four
 * ids in order, stopping at the first absent one with a NullPointerException that names it. The
 * fields are final and never reassigned after construction.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sun.moon.weather.R;

public final class XwHomeDay15GuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guideRootLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvGuideTitle;

  /**
   * Stores the views as passed; no check happens here, so callers other than bind must supply
   * views that are not null themselves.
   */
  public XwHomeDay15GuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideRootLayout, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvGuideContent, @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.guideRootLayout = guideRootLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwHomeDay15GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwHomeDay15GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout's top view; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.xw_home_day15_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwHomeDay15GuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // A break jumps past the constructor to the throw. Example: if lottie_animation_view is
    // missing, guide_root_layout is found first, and the error names "lottieAnimationView".
    missingId: {
      missingId = "guideRootLayout";
      // findViewById checks the root too, so guideRootLayout is the root itself if the root
      // carries guide_root_layout; it is still kept apart from rootView.
      RelativeLayout guideRootLayout = rootView.findViewById(R.id.guide_root_layout);
      if (guideRootLayout == null) {
        break missingId;
      }

      missingId = "lottieAnimationView";
      LottieAnimationView lottieAnimationView = rootView.findViewById(R.id.lottie_animation_view);
      if (lottieAnimationView == null) {
        break missingId;
      }

      missingId = "tvGuideContent";
      TextView tvGuideContent = rootView.findViewById(R.id.tv_guide_content);
      if (tvGuideContent == null) {
        break missingId;
      }

      missingId = "tvGuideTitle";
      TextView tvGuideTitle = rootView.findViewById(R.id.tv_guide_title);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new XwHomeDay15GuideBinding((RelativeLayout) rootView, guideRootLayout,
          lottieAnimationView, tvGuideContent, tvGuideTitle);
    }
    // Reachable only through a break, so the message always ends with a view name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

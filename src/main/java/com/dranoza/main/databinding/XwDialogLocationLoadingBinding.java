/*
 * Keeps typed references to the location-loading dialog layout: the outer RelativeLayout, a Lottie
 * animation view and an inner RelativeLayout whose ID is root_view. The inflate overloads inflate
 * R.layout.xw_dialog_location_loading and hand the result to bind, which finds both children or
 * throws naming the first one absent.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sun.moon.weather.R;

public final class XwDialogLocationLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  /**
   * This is a child found by R.id.root_view, not the view getRoot returns; that one is held in
   * root.
   */
  @NonNull
  public final RelativeLayout rootView;

  public XwDialogLocationLoadingBinding(@NonNull RelativeLayout root,
      @NonNull LottieAnimationView lottieViewLocation, @NonNull RelativeLayout rootView) {
    this.root = root;
    this.lottieViewLocation = lottieViewLocation;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer view that bind received, so callers get the whole tree rather than the
    // root_view child.
    return root;
  }

  @NonNull
  public static XwDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is a separate step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xw_dialog_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogLocationLoadingBinding bind(@NonNull View root) {
    // Each lookup first records its view name so that a missing view can be reported.
    String missingId;
    // The animation view is searched first, so if it is absent the message ends in
    // "lottieViewLocation" and root_view is never looked up.
    missingId: {
      missingId = "lottieViewLocation";
      LottieAnimationView lottieViewLocation = root.findViewById(R.id.lottie_view_location);
      if (lottieViewLocation == null) {
        break missingId;
      }

      missingId = "rootView";
      RelativeLayout rootView = root.findViewById(R.id.root_view);
      if (rootView == null) {
        break missingId;
      }

      // The cast applies to the outer view, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new XwDialogLocationLoadingBinding((RelativeLayout) root, lottieViewLocation,
          rootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

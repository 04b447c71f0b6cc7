/*
 * Gives typed access to the views of the ry_details15_loading_layout layout: a ConstraintLayout
 * root holding one LottieAnimationView. Both inflate overloads build the hierarchy and pass its
 * root to bind. bind looks the animation view up by id and throws if it is absent, so a built
 * instance never holds a null view.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.sun.moon.weather.R;

public final class RyDetails15LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView viewLottie;

  private RyDetails15LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyDetails15LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDetails15LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflater returns the layout's own root rather
    // than parent. parent only supplies layout params, and the view is added to it below.
    View root = inflater.inflate(R.layout.ry_details15_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDetails15LoadingLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, R.id.view_lottie);
      if (viewLottie == null) {
        id = R.id.view_lottie;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new RyDetails15LoadingLayoutBinding((ConstraintLayout) rootView, viewLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

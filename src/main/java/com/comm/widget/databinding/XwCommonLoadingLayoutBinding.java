/*
 * Binds xw_common_loading_layout, whose ConstraintLayout root must contain a LottieAnimationView
 * with id view_lottie. Both inflate overloads end in bind. bind either wraps the root and that
 * view, or throws a NullPointerException reporting viewLottie.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sun.moon.weather.R;

public final class XwCommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  public XwCommonLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_common_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwCommonLoadingLayoutBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; the null check and the throw sit
    // inline.
    LottieAnimationView lottie = (LottieAnimationView) rootView.findViewById(R.id.view_lottie);
    if (lottie == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewLottie"));
    }
    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new XwCommonLoadingLayoutBinding((ConstraintLayout) rootView, lottie);
  }
}

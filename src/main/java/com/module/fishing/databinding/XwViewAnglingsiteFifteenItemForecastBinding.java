/*
 * Wraps the xw_view_anglingsite_fifteen_item_forecast layout and exposes no child views, only the
 * FrameLayout root. inflate builds the view, and bind just checks it and casts it to FrameLayout.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewAnglingsiteFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public XwViewAnglingsiteFifteenItemForecastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewAnglingsiteFifteenItemForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewAnglingsiteFifteenItemForecastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The following step adds it to parent only when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xw_view_anglingsite_fifteen_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewAnglingsiteFifteenItemForecastBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so the only check is on the argument itself: a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new XwViewAnglingsiteFifteenItemForecastBinding((FrameLayout) rootView);
  }
}

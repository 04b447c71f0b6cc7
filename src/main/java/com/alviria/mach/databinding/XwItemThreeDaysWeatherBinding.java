/*
 * Wraps a LinearLayout root and one required LinearLayout child, days_layout, either by inflating
 * the layout and then binding it or by binding a view tree that already exists; bind throws if
 * days_layout is absent.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_item_three_days_weather; every view below is required.
 */
public final class XwItemThreeDaysWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout daysLayout;

  private XwItemThreeDaysWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout daysLayout) {
    this.rootView = rootView;
    this.daysLayout = daysLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemThreeDaysWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build layout params; attaching is done
    // by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xw_item_three_days_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemThreeDaysWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.days_layout;
      LinearLayout daysLayout = rootView.findViewById(id);
      if (daysLayout == null) {
        break missingId;
      }

      return new XwItemThreeDaysWeatherBinding((LinearLayout) rootView, daysLayout);
    }
    // Reached only through the break, so id still holds R.id.days_layout and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

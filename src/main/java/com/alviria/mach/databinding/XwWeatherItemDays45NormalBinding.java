/*
 * Wraps the xw_weather_item_days45_normal layout, whose root is a RecyclerView, and keeps a typed
 * reference to the view with ID recycler_view. inflate builds the tree and bind resolves the
 * child. Since findViewById matches the view it is called on before searching children, rootView
 * and recyclerView are the same object if the root carries recycler_view.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwWeatherItemDays45NormalBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public XwWeatherItemDays45NormalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static XwWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done explicitly below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xw_weather_item_days45_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwWeatherItemDays45NormalBinding bind(@NonNull View rootView) {
    // If no recycler_view is found, binding stops with a NullPointerException naming recyclerView;
    // the root cast requires the layout's top element to be a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }
    return new XwWeatherItemDays45NormalBinding((RecyclerView) rootView, recyclerView);
  }
}

/*
 * Wraps the everyday detail divider line layout, whose root is a plain View with no children to
 * look up. Both inflate overloads end in bind, which only checks the root for null and stores it.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwEverydayDetailWeatherDividerLineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public XwEverydayDetailWeatherDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XwEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root to parent when asked; that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xw_everyday_detail_weather_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwEverydayDetailWeatherDividerLineBinding bind(@NonNull View rootView) {
    // A null root raises a NullPointerException with the message "rootView". Because the root type
    // is View, any view is accepted without a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XwEverydayDetailWeatherDividerLineBinding(rootView);
  }
}

/*
 * Wraps the xw_fifteen_item_forecast_news layout and holds only its LinearLayout root, with no
 * child lookups. Both inflate overloads call bind, which null-checks and casts the root.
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

public final class XwFifteenItemForecastNewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public XwFifteenItemForecastNewsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFifteenItemForecastNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFifteenItemForecastNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent afterwards only when asked,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.xw_fifteen_item_forecast_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFifteenItemForecastNewsBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message "rootView", and a root of another
    // type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XwFifteenItemForecastNewsBinding((LinearLayout) rootView);
  }
}

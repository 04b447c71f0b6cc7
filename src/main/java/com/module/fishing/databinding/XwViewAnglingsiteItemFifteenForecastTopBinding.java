/*
 * Binds the xw_view_anglingsite_item_fifteen_forecast_top layout: a LinearLayout root holding one
 * TsFontTextView. inflate builds the tree and bind resolves that single child. bind throws when
 * the child is absent, so a returned binding always has both fields set.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class XwViewAnglingsiteItemFifteenForecastTopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The single child, looked up by R.id.agriculture_index_chart_max and reported as
   * "agricultureIndexChartMax" when missing.
   */
  @NonNull
  public final TsFontTextView agricultureIndexChartMax;

  public XwViewAnglingsiteItemFifteenForecastTopBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartMax) {
    this.rootView = rootView;
    this.agricultureIndexChartMax = agricultureIndexChartMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.xw_view_anglingsite_item_fifteen_forecast_top, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastTopBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    // With one lookup, the break path can only ever carry "agricultureIndexChartMax" to the throw.
    missingId: {
      missingId = "agricultureIndexChartMax";
      TsFontTextView agricultureIndexChartMax = rootView.findViewById(R.id.agriculture_index_chart_max);
      if (agricultureIndexChartMax == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new XwViewAnglingsiteItemFifteenForecastTopBinding((LinearLayout) rootView,
          agricultureIndexChartMax);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

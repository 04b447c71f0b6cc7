/*
 * Binds the xw_view_anglingsite_item_fifteen_forecast_bottom layout: a LinearLayout root with a
 * TsFontTextView, two text views and an image view. inflate builds the tree, and bind resolves the
 * four children in declaration order. bind stops at the first missing child, so no partially
 * filled binding is ever returned. Callers set text and images through the fields; the binding
 * itself holds no state beyond these references.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class XwViewAnglingsiteItemFifteenForecastBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.agriculture_index_chart_date; errors report it by this camel-case field name.
   */
  @NonNull
  public final TsFontTextView agricultureIndexChartDate;

  @NonNull
  public final TextView anglingSiteDyIndex;

  @NonNull
  public final ImageView anglingSiteImage;

  @NonNull
  public final TextView anglingSiteIndex;

  public XwViewAnglingsiteItemFifteenForecastBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartDate, @NonNull TextView anglingSiteDyIndex,
      @NonNull ImageView anglingSiteImage, @NonNull TextView anglingSiteIndex) {
    this.rootView = rootView;
    this.agricultureIndexChartDate = agricultureIndexChartDate;
    this.anglingSiteDyIndex = anglingSiteDyIndex;
    this.anglingSiteImage = anglingSiteImage;
    this.anglingSiteIndex = anglingSiteIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastBottomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it shape the layout params while the view stays
    // detached. A true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.xw_view_anglingsite_item_fifteen_forecast_bottom, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewAnglingsiteItemFifteenForecastBottomBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    // Lookups run in the same order as the constructor parameters. When several children are
    // missing, only the first in that order is reported.
    missingId: {
      missingId = "agricultureIndexChartDate";
      TsFontTextView agricultureIndexChartDate = rootView.findViewById(R.id.agriculture_index_chart_date);
      if (agricultureIndexChartDate == null) {
        break missingId;
      }

      missingId = "anglingSiteDyIndex";
      TextView anglingSiteDyIndex = rootView.findViewById(R.id.angling_site_dy_index);
      if (anglingSiteDyIndex == null) {
        break missingId;
      }

      missingId = "anglingSiteImage";
      ImageView anglingSiteImage = rootView.findViewById(R.id.angling_site_image);
      if (anglingSiteImage == null) {
        break missingId;
      }

      missingId = "anglingSiteIndex";
      TextView anglingSiteIndex = rootView.findViewById(R.id.angling_site_index);
      if (anglingSiteIndex == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new XwViewAnglingsiteItemFifteenForecastBottomBinding((LinearLayout) rootView,
          agricultureIndexChartDate, anglingSiteDyIndex, anglingSiteImage, anglingSiteIndex);
    }
    // Example: with the date and dy-index views present but R.id.angling_site_image absent, the
    // message ends in "anglingSiteImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

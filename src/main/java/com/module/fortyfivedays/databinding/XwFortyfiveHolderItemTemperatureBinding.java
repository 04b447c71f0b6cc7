/*
 * Connects the temperature holder layout to code. inflate builds the view tree and passes its root
 * to bind. bind looks up the eight child views by id once and keeps them in final fields, and
 * getRoot returns the root. A binding object exists only if every lookup succeeded, so holders
 * read the fields without null checks or repeated findViewById calls.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.module.fortyfivedays.widget.XwIndexHorizontalScrollView;
import com.module.fortyfivedays.widget.XwSingleLineChartView;

import com.sun.moon.weather.R;

/**
 * Holds the views of layout xw_fortyfive_holder_item_temperature.
 */
public final class XwFortyfiveHolderItemTemperatureBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the given root to it. A root of any other type fails
   * that cast with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XwIndexHorizontalScrollView trendChartView;

  @NonNull
  public final XwSingleLineChartView lineChartView;

  @NonNull
  public final TextView tvMaxTemperature;

  @NonNull
  public final TextView tvUpperTemperature;

  @NonNull
  public final TextView tvLowerTemperature;

  @NonNull
  public final TextView tvMinTemperature;

  @NonNull
  public final TextView tvHeatTip;

  @NonNull
  public final TextView tvCoolTip;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private XwFortyfiveHolderItemTemperatureBinding(@NonNull LinearLayout rootView,
      @NonNull XwIndexHorizontalScrollView trendChartView,
      @NonNull XwSingleLineChartView lineChartView,
      @NonNull TextView tvMaxTemperature,
      @NonNull TextView tvUpperTemperature,
      @NonNull TextView tvLowerTemperature,
      @NonNull TextView tvMinTemperature,
      @NonNull TextView tvHeatTip,
      @NonNull TextView tvCoolTip) {
    this.rootView = rootView;
    this.trendChartView = trendChartView;
    this.lineChartView = lineChartView;
    this.tvMaxTemperature = tvMaxTemperature;
    this.tvUpperTemperature = tvUpperTemperature;
    this.tvLowerTemperature = tvLowerTemperature;
    this.tvMinTemperature = tvMinTemperature;
    this.tvHeatTip = tvHeatTip;
    this.tvCoolTip = tvCoolTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFortyfiveHolderItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent. When a parent is given, it still supplies the root's layout params.
    View root = inflater.inflate(R.layout.xw_fortyfive_holder_item_temperature, parent, false);
    if (attachToParent) {
      // Attaching needs a parent: attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFortyfiveHolderItemTemperatureBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name in missingId, then breaks out of this labeled block
    // if the view is null. The name held at the throw is therefore the first absent view, checked
    // in field order.
    missingId: {
      missingId = "trendChartView";
      XwIndexHorizontalScrollView trendChartView = rootView.findViewById(R.id.trend_chart_view);
      if (trendChartView == null) {
        break missingId;
      }

      missingId = "lineChartView";
      XwSingleLineChartView lineChartView = rootView.findViewById(R.id.line_chart_view);
      if (lineChartView == null) {
        break missingId;
      }

      missingId = "tvMaxTemperature";
      TextView tvMaxTemperature = rootView.findViewById(R.id.tv_max_temperature);
      if (tvMaxTemperature == null) {
        break missingId;
      }

      missingId = "tvUpperTemperature";
      TextView tvUpperTemperature = rootView.findViewById(R.id.tv_upper_temperature);
      if (tvUpperTemperature == null) {
        break missingId;
      }

      missingId = "tvLowerTemperature";
      TextView tvLowerTemperature = rootView.findViewById(R.id.tv_lower_temperature);
      if (tvLowerTemperature == null) {
        break missingId;
      }

      missingId = "tvMinTemperature";
      TextView tvMinTemperature = rootView.findViewById(R.id.tv_min_temperature);
      if (tvMinTemperature == null) {
        break missingId;
      }

      missingId = "tvHeatTip";
      TextView tvHeatTip = rootView.findViewById(R.id.tv_heat_tip);
      if (tvHeatTip == null) {
        break missingId;
      }

      missingId = "tvCoolTip";
      TextView tvCoolTip = rootView.findViewById(R.id.tv_cool_tip);
      if (tvCoolTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their view.
      return new XwFortyfiveHolderItemTemperatureBinding((LinearLayout) rootView, trendChartView, lineChartView, tvMaxTemperature, tvUpperTemperature, tvLowerTemperature, tvMinTemperature, tvHeatTip, tvCoolTip);
    }

    // For example, a layout without R.id.tv_heat_tip arrives here with missingId "tvHeatTip" and
    // fails with "Missing required view with ID: tvHeatTip".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

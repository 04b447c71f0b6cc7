/*
 * Holds typed references to the views of xw_item_home_45day_weather under a LinearLayout root.
 * inflate builds the layout unattached, optionally adds it to the parent, and passes the root to
 * bind. bind looks up eight children by ID in a fixed order and throws on the first one that is
 * absent. days15Root is not looked up; it is the root itself.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alviria.mach.main.view.XwFortyFiveChartView;
import com.alviria.mach.widget.XwTrendSwitchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_item_home_45day_weather; every view below is required.
 */
public final class XwItemHome45dayWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XwFortyFiveChartView days15TrendChart;

  @NonNull
  public final LinearLayout days15ListLayout;

  @NonNull
  public final LinearLayout days15Root;

  @NonNull
  public final RecyclerView days15Recycler;

  @NonNull
  public final XwTrendSwitchView days15Switch;

  @NonNull
  public final LinearLayout days15MoreLayout;

  @NonNull
  public final TextView days15VoiceText;

  @NonNull
  public final ImageView days15MoreIcon;

  @NonNull
  public final FrameLayout days15AdLayout;

  /**
   * There is no separate argument for days15Root; the constructor reuses rootView for that field.
   */
  private XwItemHome45dayWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull XwFortyFiveChartView days15TrendChart,
      @NonNull LinearLayout days15ListLayout,
      @NonNull RecyclerView days15Recycler,
      @NonNull XwTrendSwitchView days15Switch,
      @NonNull LinearLayout days15MoreLayout,
      @NonNull TextView days15VoiceText,
      @NonNull ImageView days15MoreIcon,
      @NonNull FrameLayout days15AdLayout) {
    this.rootView = rootView;
    this.days15TrendChart = days15TrendChart;
    this.days15ListLayout = days15ListLayout;
    // days15Root and getRoot() return the same object, so changes made through either one show
    // through both.
    this.days15Root = rootView;
    this.days15Recycler = days15Recycler;
    this.days15Switch = days15Switch;
    this.days15MoreLayout = days15MoreLayout;
    this.days15VoiceText = days15VoiceText;
    this.days15MoreIcon = days15MoreIcon;
    this.days15AdLayout = days15AdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.xw_item_home_45day_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemHome45dayWeatherBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so after a break it names the missing view. For
    // example, if days15_switch is absent, id equals R.id.days15_switch, and the four later
    // lookups never run.
    missingId: {
      id = R.id.days15_trend_chart;
      // findViewById checks the root first and then its descendants, so an ID carried by the root
      // itself would also satisfy a lookup.
      XwFortyFiveChartView days15TrendChart = rootView.findViewById(id);
      if (days15TrendChart == null) {
        break missingId;
      }

      id = R.id.days15_list_layout;
      LinearLayout days15ListLayout = rootView.findViewById(id);
      if (days15ListLayout == null) {
        break missingId;
      }

      id = R.id.days15_recycler;
      RecyclerView days15Recycler = rootView.findViewById(id);
      if (days15Recycler == null) {
        break missingId;
      }

      id = R.id.days15_switch;
      XwTrendSwitchView days15Switch = rootView.findViewById(id);
      if (days15Switch == null) {
        break missingId;
      }

      id = R.id.days15_more_layout;
      LinearLayout days15MoreLayout = rootView.findViewById(id);
      if (days15MoreLayout == null) {
        break missingId;
      }

      id = R.id.days15_voice_text;
      TextView days15VoiceText = rootView.findViewById(id);
      if (days15VoiceText == null) {
        break missingId;
      }

      id = R.id.days15_more_icon;
      ImageView days15MoreIcon = rootView.findViewById(id);
      if (days15MoreIcon == null) {
        break missingId;
      }

      id = R.id.days15_ad_layout;
      FrameLayout days15AdLayout = rootView.findViewById(id);
      if (days15AdLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new XwItemHome45dayWeatherBinding((LinearLayout) rootView, days15TrendChart, days15ListLayout, days15Recycler, days15Switch, days15MoreLayout, days15VoiceText, days15MoreIcon, days15AdLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message,
    // so the error names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
  public final XwFortyFiveChartView b;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final XwTrendSwitchView h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final TextView k;

  @NonNull
  public final ImageView n;

  @NonNull
  public final FrameLayout p;

  private XwItemHome45dayWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull XwFortyFiveChartView b,
      @NonNull LinearLayout d,
      @NonNull RecyclerView f,
      @NonNull XwTrendSwitchView h,
      @NonNull LinearLayout i,
      @NonNull TextView k,
      @NonNull ImageView n,
      @NonNull FrameLayout p) {
    this.rootView = rootView;
    this.b = b;
    this.d = d;
    this.e = rootView;
    this.f = f;
    this.h = h;
    this.i = i;
    this.k = k;
    this.n = n;
    this.p = p;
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
    View root = inflater.inflate(R.layout.xw_item_home_45day_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemHome45dayWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.days15_trend_chart;
      XwFortyFiveChartView b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.days15_list_layout;
      LinearLayout d = rootView.findViewById(id);
      if (d == null) {
        break missingId;
      }

      id = R.id.days15_recycler;
      RecyclerView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.days15_switch;
      XwTrendSwitchView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.days15_more_layout;
      LinearLayout i = rootView.findViewById(id);
      if (i == null) {
        break missingId;
      }

      id = R.id.days15_voice_text;
      TextView k = rootView.findViewById(id);
      if (k == null) {
        break missingId;
      }

      id = R.id.days15_more_icon;
      ImageView n = rootView.findViewById(id);
      if (n == null) {
        break missingId;
      }

      id = R.id.days15_ad_layout;
      FrameLayout p = rootView.findViewById(id);
      if (p == null) {
        break missingId;
      }

      return new XwItemHome45dayWeatherBinding((LinearLayout) rootView, b, d, f, h, i, k, n, p);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

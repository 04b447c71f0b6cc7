package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_item_home_45day_weather2; every view below is required.
 */
public final class XwItemHome45dayWeather2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView h;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final LinearLayout m;

  private XwItemHome45dayWeather2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout b,
      @NonNull ImageView c,
      @NonNull TextView f,
      @NonNull TextView h,
      @NonNull LinearLayout l,
      @NonNull LinearLayout m) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.f = f;
    this.h = h;
    this.l = l;
    this.m = m;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwItemHome45dayWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_item_home_45day_weather2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemHome45dayWeather2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.days45_more_layout;
      LinearLayout b = rootView.findViewById(id);
      if (b == null) {
        break missingId;
      }

      id = R.id.days45_more_icon;
      ImageView c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.days45_rain_text;
      TextView f = rootView.findViewById(id);
      if (f == null) {
        break missingId;
      }

      id = R.id.days45_temp_text;
      TextView h = rootView.findViewById(id);
      if (h == null) {
        break missingId;
      }

      id = R.id.days45_rain_layout;
      LinearLayout l = rootView.findViewById(id);
      if (l == null) {
        break missingId;
      }

      id = R.id.days45_temp_layout;
      LinearLayout m = rootView.findViewById(id);
      if (m == null) {
        break missingId;
      }

      return new XwItemHome45dayWeather2Binding((LinearLayout) rootView, b, c, f, h, l, m);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

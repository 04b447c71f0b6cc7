/*
 * Wraps the xw_weather_days45_ad layout, whose root is a LinearLayout, and keeps a typed reference
 * to its tv_goto text view. The inflate overloads build the tree and pass it to bind, which looks
 * the child up once so later code can use the field without repeated findViewById calls.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwWeatherDays45AdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView gotoText;

  public XwWeatherDays45AdBinding(@NonNull LinearLayout rootView, @NonNull TextView gotoText) {
    this.rootView = rootView;
    this.gotoText = gotoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwWeatherDays45AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwWeatherDays45AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, so the inflater uses parent only to create layout
    // params; the view is added by hand below when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_weather_days45_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwWeatherDays45AdBinding bind(@NonNull View rootView) {
    // A layout without tv_goto fails here with a NullPointerException naming tvGoto, so a binding
    // never holds a null field.
    TextView gotoText = (TextView) rootView.findViewById(R.id.tv_goto);
    if (gotoText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvGoto"));
    }
    return new XwWeatherDays45AdBinding((LinearLayout) rootView, gotoText);
  }
}

/*
 * Holds the title text and divider of one weather-list tab, built by inflating
 * R.layout.xw_home_weather_list_tab or by wrapping an existing tree. Both inflate paths end in
 * bind, which looks up the children and throws NullPointerException naming the first one absent.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwHomeWeatherListTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * Takes views bind has already found; the root is the RelativeLayout of the tab layout.
   */
  public XwHomeWeatherListTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwHomeWeatherListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwHomeWeatherListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the tab root itself, which bind needs; attaching is then
    // done by hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_home_weather_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwHomeWeatherListTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one absent is reported by name.
    String missingId;
    // A break skips the return and lands on the throw. If tvTitle is found but vline is not, the
    // message ends in vline; if both are absent it names tvTitle, which is checked first.
    missingId: {
      missingId = "tvTitle";
      TextView titleText = (TextView) rootView.findViewById(R.id.tvTitle);
      if (titleText == null) {
        break missingId;
      }

      missingId = "vline";
      View divider = rootView.findViewById(R.id.vline);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new XwHomeWeatherListTabBinding((RelativeLayout) rootView, titleText, divider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

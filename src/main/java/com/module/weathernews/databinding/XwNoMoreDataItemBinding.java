/*
 * Binds the two views of the xw_no_more_data_item layout. Unlike a parent-optional binding,
 * inflate requires a parent and attaches the layout to it at once, then binds the parent itself,
 * so getRoot returns the container the views were added to. bind throws a NullPointerException
 * naming the first view it cannot find.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwNoMoreDataItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RelativeLayout rlWeather15dayExpandCollapse;

  @NonNull
  public final TextView tv15dayWeather;

  public XwNoMoreDataItemBinding(@NonNull View rootView,
      @NonNull RelativeLayout rlWeather15dayExpandCollapse, @NonNull TextView tv15dayWeather) {
    this.rootView = rootView;
    this.rlWeather15dayExpandCollapse = rlWeather15dayExpandCollapse;
    this.tv15dayWeather = tv15dayWeather;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XwNoMoreDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the inflate below attaches to parent and bind then runs on it. A
    // null parent is reported with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is not used.
    // Binding starts from parent, which now contains them.
    inflater.inflate(R.layout.xw_no_more_data_item, parent);
    return bind(parent);
  }

  @NonNull
  public static XwNoMoreDataItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the view about to be looked up, so a break reports the first one that is
    // absent.
    missingId: {
      missingId = "rlWeather15dayExpandCollapse";
      RelativeLayout rlWeather15dayExpandCollapse = rootView.findViewById(R.id.rl_weather_15day_expand_collapse);
      if (rlWeather15dayExpandCollapse == null) {
        break missingId;
      }

      missingId = "tv15dayWeather";
      TextView tv15dayWeather = rootView.findViewById(R.id.tv_15day_weather);
      if (tv15dayWeather == null) {
        break missingId;
      }

      return new XwNoMoreDataItemBinding(rootView, rlWeather15dayExpandCollapse, tv15dayWeather);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

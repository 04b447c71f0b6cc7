/*
 * Binds the two required children of the xw_weather_graphic_min_water_custom_progross layout, an
 * XwMinWaterTimeLayout and a SeekBar, under a RelativeLayout root. inflate creates the tree and
 * passes its root to bind. bind finds each child by ID and either builds the binding or throws
 * naming the first one not found.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.meteorogram.widget.XwMinWaterTimeLayout;
import com.sun.moon.weather.R;

/**
 * A view binding class for the layout/xw_weather_graphic_min_water_custom_progross.xml file.
 */
public final class XwWeatherGraphicMinWaterCustomProgrossBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final XwMinWaterTimeLayout minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  public XwWeatherGraphicMinWaterCustomProgrossBinding(@NonNull RelativeLayout root,
      @NonNull XwMinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
    this.rootView = root;
    this.minWaterTimeView = minWaterTimeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwWeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwWeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached against the parent so layout params still come from it. The optional
    // addView below does the attaching, so the root given to bind stays the layout's own top view.
    View root = inflater.inflate(R.layout.xw_weather_graphic_min_water_custom_progross, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwWeatherGraphicMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      // minWaterTimeView is checked before seekBar, so when both are absent the message names
      // minWaterTimeView.
      missingId = "minWaterTimeView";
      XwMinWaterTimeLayout minWaterTimeView = rootView.findViewById(R.id.min_water_time_view);
      if (minWaterTimeView == null) {
        break missingId;
      }

      missingId = "seekBar";
      SeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new XwWeatherGraphicMinWaterCustomProgrossBinding((RelativeLayout) rootView,
          minWaterTimeView, seekBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

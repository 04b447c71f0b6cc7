/*
 * Binds the forty-five-day date item layout: a LinearLayout root with two TsFontTextView
 * temperature views and a date text view. Both inflate overloads feed bind, which finds the three
 * children by ID in a fixed order. bind throws a NullPointerException naming the first child that
 * is missing, so a returned holder has every field set.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class XwFortyFiveItemDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TsFontTextView temperatureMax;

  @NonNull
  public final TsFontTextView temperatureMin;

  /**
   * The constructor takes the temperature views before the date, unlike the field order, and bind
   * calls it in that order.
   */
  public XwFortyFiveItemDateBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView temperatureMax, @NonNull TsFontTextView temperatureMin,
      @NonNull TextView date) {
    this.rootView = rootView;
    this.temperatureMax = temperatureMax;
    this.temperatureMin = temperatureMin;
    this.date = date;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFortyFiveItemDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added to parent only if attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.xw_forty_five_item_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFortyFiveItemDateBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    String name;
    // Each failed lookup breaks out with id and name set for that child. For example, if
    // chartTemperatureMin is missing, the message ends in "chartTemperatureMin" and textDate is
    // never searched.
    missingId: {
      id = R.id.chartTemperatureMax;
      name = "chartTemperatureMax";
      TsFontTextView temperatureMax = rootView.findViewById(id);
      if (temperatureMax == null) {
        break missingId;
      }

      id = R.id.chartTemperatureMin;
      name = "chartTemperatureMin";
      TsFontTextView temperatureMin = rootView.findViewById(id);
      if (temperatureMin == null) {
        break missingId;
      }

      id = R.id.textDate;
      name = "textDate";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new XwFortyFiveItemDateBinding((LinearLayout) rootView, temperatureMax, temperatureMin,
          date);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

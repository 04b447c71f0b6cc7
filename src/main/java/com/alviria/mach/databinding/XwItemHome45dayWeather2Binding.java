/*
 * Holds typed references to six views of xw_item_home_45day_weather2 under a LinearLayout root.
 * inflate builds the layout unattached, optionally adds it to the parent, and hands the root to
 * bind. bind resolves the views by ID in a fixed order and ends with a NullPointerException naming
 * the first one that is absent.
 */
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
  public final LinearLayout days45MoreLayout;

  @NonNull
  public final ImageView days45MoreIcon;

  @NonNull
  public final TextView days45RainText;

  @NonNull
  public final TextView days45TempText;

  @NonNull
  public final LinearLayout days45RainLayout;

  @NonNull
  public final LinearLayout days45TempLayout;

  private XwItemHome45dayWeather2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout days45MoreLayout,
      @NonNull ImageView days45MoreIcon,
      @NonNull TextView days45RainText,
      @NonNull TextView days45TempText,
      @NonNull LinearLayout days45RainLayout,
      @NonNull LinearLayout days45TempLayout) {
    this.rootView = rootView;
    this.days45MoreLayout = days45MoreLayout;
    this.days45MoreIcon = days45MoreIcon;
    this.days45RainText = days45RainText;
    this.days45TempText = days45TempText;
    this.days45RainLayout = days45RainLayout;
    this.days45TempLayout = days45TempLayout;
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
    // attachToRoot false returns the layout's own root; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.xw_item_home_45day_weather2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwItemHome45dayWeather2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the absent view. For example,
    // a missing days45_rain_text skips days45_temp_text, days45_rain_layout and
    // days45_temp_layout.
    missingId: {
      id = R.id.days45_more_layout;
      // findViewById matches the root itself or any descendant carrying the ID.
      LinearLayout days45MoreLayout = rootView.findViewById(id);
      if (days45MoreLayout == null) {
        break missingId;
      }

      id = R.id.days45_more_icon;
      ImageView days45MoreIcon = rootView.findViewById(id);
      if (days45MoreIcon == null) {
        break missingId;
      }

      id = R.id.days45_rain_text;
      TextView days45RainText = rootView.findViewById(id);
      if (days45RainText == null) {
        break missingId;
      }

      id = R.id.days45_temp_text;
      TextView days45TempText = rootView.findViewById(id);
      if (days45TempText == null) {
        break missingId;
      }

      id = R.id.days45_rain_layout;
      LinearLayout days45RainLayout = rootView.findViewById(id);
      if (days45RainLayout == null) {
        break missingId;
      }

      id = R.id.days45_temp_layout;
      LinearLayout days45TempLayout = rootView.findViewById(id);
      if (days45TempLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException at
      // this point.
      return new XwItemHome45dayWeather2Binding((LinearLayout) rootView, days45MoreLayout, days45MoreIcon, days45RainText, days45TempText, days45RainLayout, days45TempLayout);
    }
    // getResourceName gives the full resource name of the missing ID for the message; an ID these
    // resources do not know makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

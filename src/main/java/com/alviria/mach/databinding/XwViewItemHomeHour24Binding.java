/*
 * Binds a LinearLayout root with a divider View, five TextViews and a content LinearLayout, all
 * required, built by inflating the layout or from an existing tree. The root is exposed both by
 * getRoot and as hourRoot, and bind throws at the first child it cannot find.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

/**
 * Binds xw_view_item_home_hour24; every view below is required.
 */
public final class XwViewItemHomeHour24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View hourDivider;

  /**
   * Not a constructor argument: the constructor sets it to rootView, so it always refers to the
   * root.
   */
  @NonNull
  public final LinearLayout hourRoot;

  @NonNull
  public final TextView hourTime;

  @NonNull
  public final TextView hourTemp;

  @NonNull
  public final TextView hourSky;

  @NonNull
  public final TextView hourWindDirection;

  @NonNull
  public final TextView hourWindSpeed;

  @NonNull
  public final LinearLayout hourContent;

  /**
   * Takes seven children after the root; five are TextViews in a row, so their order must match
   * the fields or text lands in the wrong view.
   */
  private XwViewItemHomeHour24Binding(@NonNull LinearLayout rootView,
      @NonNull View hourDivider,
      @NonNull TextView hourTime,
      @NonNull TextView hourTemp,
      @NonNull TextView hourSky,
      @NonNull TextView hourWindDirection,
      @NonNull TextView hourWindSpeed,
      @NonNull LinearLayout hourContent) {
    this.rootView = rootView;
    this.hourDivider = hourDivider;
    this.hourRoot = rootView;
    this.hourTime = hourTime;
    this.hourTemp = hourTemp;
    this.hourSky = hourSky;
    this.hourWindDirection = hourWindDirection;
    this.hourWindSpeed = hourWindSpeed;
    this.hourContent = hourContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params to the inflater; when attachToParent is true it must be
    // non-null, since addView runs on it before bind.
    View root = inflater.inflate(R.layout.xw_view_item_home_hour24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewItemHomeHour24Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hour_divider;
      // Bound as a plain View, so any view class under hour_divider passes; only its absence
      // fails.
      View hourDivider = rootView.findViewById(id);
      if (hourDivider == null) {
        break missingId;
      }

      id = R.id.hour_time;
      TextView hourTime = rootView.findViewById(id);
      if (hourTime == null) {
        break missingId;
      }

      id = R.id.hour_temp;
      TextView hourTemp = rootView.findViewById(id);
      if (hourTemp == null) {
        break missingId;
      }

      id = R.id.hour_sky;
      TextView hourSky = rootView.findViewById(id);
      if (hourSky == null) {
        break missingId;
      }

      id = R.id.hour_wind_direction;
      TextView hourWindDirection = rootView.findViewById(id);
      if (hourWindDirection == null) {
        break missingId;
      }

      id = R.id.hour_wind_speed;
      TextView hourWindSpeed = rootView.findViewById(id);
      if (hourWindSpeed == null) {
        break missingId;
      }

      // hour_content is found by ID, unlike hourRoot, which needs no lookup; a missing
      // hour_content with all TextViews present makes the message name hour_content.
      id = R.id.hour_content;
      LinearLayout hourContent = rootView.findViewById(id);
      if (hourContent == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-LinearLayout root throws
      // ClassCastException only when all seven children exist.
      return new XwViewItemHomeHour24Binding((LinearLayout) rootView, hourDivider, hourTime, hourTemp, hourSky, hourWindDirection, hourWindSpeed, hourContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

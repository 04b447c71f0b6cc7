/*
 * Gives typed access to one air-quality ranking row: its RelativeLayout root and six children,
 * namely the AQI text, area name, a nested layout, description, icon and number. Rows come from
 * inflating R.layout.xw_list_item_aqi or from binding an existing tree. Either way bind checks the
 * children one by one in a fixed order and builds the object only when all six are present, so a
 * half-filled binding is never returned.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoza.main.main.view.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class XwListItemAqiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TsFontTextView aqiText;

  @NonNull
  public final MarqueeTextView areaName;

  @NonNull
  public final RelativeLayout currentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView numberText;

  /**
   * Takes views already found by bind and stores them unchanged; every one is marked non-null.
   */
  public XwListItemAqiBinding(@NonNull RelativeLayout rootView, @NonNull TsFontTextView aqiText,
      @NonNull MarqueeTextView areaName, @NonNull RelativeLayout currentLayout,
      @NonNull TextView descText, @NonNull ImageView icon, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.aqiText = aqiText;
    this.areaName = areaName;
    this.currentLayout = currentLayout;
    this.descText = descText;
    this.icon = icon;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwListItemAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no XML layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwListItemAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the row root rather than the parent; the row is
    // added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xw_list_item_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwListItemAqiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one absent is reported by name.
    String missingId;
    // Each lookup sets missingId before searching, so a break reports exactly that id. For
    // example, if rank_aqi and rank_area_name resolve but rank_current does not, the message ends
    // in rankCurrent and the later three are not searched.
    missingId: {
      missingId = "rankAqi";
      TsFontTextView aqiText = (TsFontTextView) rootView.findViewById(R.id.rank_aqi);
      if (aqiText == null) {
        break missingId;
      }

      missingId = "rankAreaName";
      MarqueeTextView areaName = (MarqueeTextView) rootView.findViewById(R.id.rank_area_name);
      if (areaName == null) {
        break missingId;
      }

      missingId = "rankCurrent";
      RelativeLayout currentLayout = (RelativeLayout) rootView.findViewById(R.id.rank_current);
      if (currentLayout == null) {
        break missingId;
      }

      missingId = "rankDesc";
      TextView descText = (TextView) rootView.findViewById(R.id.rank_desc);
      if (descText == null) {
        break missingId;
      }

      missingId = "rankIcon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.rank_icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "rankNumber";
      TextView numberText = (TextView) rootView.findViewById(R.id.rank_number);
      if (numberText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new XwListItemAqiBinding((RelativeLayout) rootView, aqiText, areaName, currentLayout,
          descText, icon, numberText);
    }
    // Only the first missing view is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

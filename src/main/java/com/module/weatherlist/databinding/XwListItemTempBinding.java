/*
 * Gives typed access to one temperature ranking row: its RelativeLayout root and seven children,
 * namely area name, a nested layout, fuhaoText, high and low temperature texts, icon and number. A
 * row comes from inflating R.layout.xw_list_item_temp or from binding an existing tree. Both
 * routes go through bind, which checks the seven children in a fixed order and constructs the
 * binding only when every one is found.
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

public final class XwListItemTempBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView areaName;

  @NonNull
  public final RelativeLayout currentLayout;

  @NonNull
  public final TsFontTextView fuhaoText;

  @NonNull
  public final TsFontTextView highTemp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TsFontTextView lowTemp;

  @NonNull
  public final TextView numberText;

  /**
   * Receives the views bind located and stores them as given; the constructor does no lookup of
   * its own.
   */
  public XwListItemTempBinding(@NonNull RelativeLayout rootView, @NonNull MarqueeTextView areaName,
      @NonNull RelativeLayout currentLayout, @NonNull TsFontTextView fuhaoText,
      @NonNull TsFontTextView highTemp, @NonNull ImageView icon, @NonNull TsFontTextView lowTemp,
      @NonNull TextView numberText) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.currentLayout = currentLayout;
    this.fuhaoText = fuhaoText;
    this.highTemp = highTemp;
    this.icon = icon;
    this.lowTemp = lowTemp;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwListItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout params are discarded and the row is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root that bind expects; when
    // attachToParent is true the row is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.xw_list_item_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwListItemTempBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one absent is reported by name.
    String missingId;
    // missingId is set just before each search, and a break goes straight to the throw. If the
    // first four ids resolve but rank_icon is missing, the message ends in rankIcon, and
    // rank_low_temp and rank_number are never searched.
    missingId: {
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

      missingId = "rankFuhao";
      // The same row searches rank_fuhao, rank_high_temp and rank_low_temp separately, so each of
      // the three TsFontTextView fields refers to its own view.
      TsFontTextView fuhaoText = (TsFontTextView) rootView.findViewById(R.id.rank_fuhao);
      if (fuhaoText == null) {
        break missingId;
      }

      missingId = "rankHighTemp";
      TsFontTextView highTemp = (TsFontTextView) rootView.findViewById(R.id.rank_high_temp);
      if (highTemp == null) {
        break missingId;
      }

      missingId = "rankIcon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.rank_icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "rankLowTemp";
      TsFontTextView lowTemp = (TsFontTextView) rootView.findViewById(R.id.rank_low_temp);
      if (lowTemp == null) {
        break missingId;
      }

      missingId = "rankNumber";
      TextView numberText = (TextView) rootView.findViewById(R.id.rank_number);
      if (numberText == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new XwListItemTempBinding((RelativeLayout) rootView, areaName, currentLayout, fuhaoText,
          highTemp, icon, lowTemp, numberText);
    }
    // Reports just the first absent view, even when more are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

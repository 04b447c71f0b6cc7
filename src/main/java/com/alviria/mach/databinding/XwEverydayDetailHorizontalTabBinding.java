/*
 * Binds the horizontal everyday detail tab layout: a LinearLayout root with an inner LinearLayout,
 * two text views and an XwMarqueeTextView. inflate always routes through bind, which resolves the
 * four children in order. bind throws a NullPointerException for the first one it cannot find, so
 * the fields of a returned holder are never null.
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

import com.alviria.mach.main.view.XwMarqueeTextView;
import com.sun.moon.weather.R;

public final class XwEverydayDetailHorizontalTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView centerDate;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout tabRoot;

  @NonNull
  public final XwMarqueeTextView weatherCondition;

  /**
   * Takes tabRoot before the text views, an order that differs from the field declarations; bind
   * passes its arguments in this constructor order.
   */
  public XwEverydayDetailHorizontalTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabRoot, @NonNull TextView centerDate, @NonNull TextView date,
      @NonNull XwMarqueeTextView weatherCondition) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.date = date;
    this.tabRoot = tabRoot;
    this.weatherCondition = weatherCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwEverydayDetailHorizontalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xw_everyday_detail_horizontal_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwEverydayDetailHorizontalTabBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.ll_everyday_detail_tab_root;
      // The reported name is this string, not the field name, so a missing inner layout gives a
      // message ending in "llEverydayDetailTabRoot" rather than "tabRoot".
      name = "llEverydayDetailTabRoot";
      LinearLayout tabRoot = rootView.findViewById(id);
      if (tabRoot == null) {
        break missingId;
      }

      id = R.id.tv_center_date;
      name = "tvCenterDate";
      TextView centerDate = rootView.findViewById(id);
      if (centerDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      name = "tvDate";
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      name = "tvWeatherCondition";
      XwMarqueeTextView weatherCondition = rootView.findViewById(id);
      if (weatherCondition == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new XwEverydayDetailHorizontalTabBinding((LinearLayout) rootView, tabRoot,
          centerDate, date, weatherCondition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

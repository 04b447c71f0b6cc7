/*
 * Binds the everyday detail tab layout: a LinearLayout root holding an image, an inner
 * LinearLayout, two FontSizeTextView date views and an XwMarqueeTextView. Unlike the horizontal
 * tab binding, it also requires imgMock, and its date views are FontSizeTextView. inflate always
 * hands the root to bind. bind resolves the five children in a set order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.common_res.view.FontSizeTextView;
import com.alviria.mach.main.view.XwMarqueeTextView;
import com.sun.moon.weather.R;

public final class XwEverydayDetailTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontSizeTextView centerDate;

  @NonNull
  public final FontSizeTextView date;

  @NonNull
  public final ImageView imgMock;

  @NonNull
  public final LinearLayout tabRoot;

  @NonNull
  public final XwMarqueeTextView weatherCondition;

  /**
   * The parameter order here, with imgMock first, differs from the field order; bind relies on
   * this constructor order, so reordering parameters means updating that call.
   */
  public XwEverydayDetailTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgMock, @NonNull LinearLayout tabRoot,
      @NonNull FontSizeTextView centerDate, @NonNull FontSizeTextView date,
      @NonNull XwMarqueeTextView weatherCondition) {
    this.rootView = rootView;
    this.centerDate = centerDate;
    this.date = date;
    this.imgMock = imgMock;
    this.tabRoot = tabRoot;
    this.weatherCondition = weatherCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwEverydayDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xw_everyday_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwEverydayDetailTabBinding bind(@NonNull View rootView) {
    // Reports the first required child view that is missing.
    int id;
    String name;
    // imgMock is searched first, so a layout missing both img_mock and tv_date reports "imgMock"
    // and stops there.
    missingId: {
      id = R.id.img_mock;
      name = "imgMock";
      ImageView imgMock = rootView.findViewById(id);
      if (imgMock == null) {
        break missingId;
      }

      id = R.id.ll_everyday_detail_tab_root;
      name = "llEverydayDetailTabRoot";
      LinearLayout tabRoot = rootView.findViewById(id);
      if (tabRoot == null) {
        break missingId;
      }

      id = R.id.tv_center_date;
      name = "tvCenterDate";
      FontSizeTextView centerDate = rootView.findViewById(id);
      if (centerDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      name = "tvDate";
      FontSizeTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition;
      name = "tvWeatherCondition";
      XwMarqueeTextView weatherCondition = rootView.findViewById(id);
      if (weatherCondition == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new XwEverydayDetailTabBinding((LinearLayout) rootView, imgMock, tabRoot,
          centerDate, date, weatherCondition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

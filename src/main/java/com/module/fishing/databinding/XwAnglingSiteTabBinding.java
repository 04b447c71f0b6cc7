/*
 * Wraps the xw_angling_site_tab layout and exposes its constraint-layout root, an image view, two
 * text views and an inner constraint layout as final fields. Callers then reach these views
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * resolves each child once and throws on the first one that is absent, so a returned binding has
 * every field set. After construction the binding only holds references, and callers change the
 * views through them.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwAnglingSiteTabBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. A caller attaches it to a hierarchy or returns it from
   * a view factory.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tabDate;

  @NonNull
  public final TextView tabWeather;

  @NonNull
  public final ConstraintLayout weathDetailTabLl;

  public XwAnglingSiteTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgWeather,
      @NonNull TextView tabDate, @NonNull TextView tabWeather,
      @NonNull ConstraintLayout weathDetailTabLl) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tabDate = tabDate;
    this.tabWeather = tabWeather;
    this.weathDetailTabLl = weathDetailTabLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the next step. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.xw_angling_site_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwAnglingSiteTabBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "imgWeather";
      ImageView imgWeather = rootView.findViewById(R.id.imgWeather);
      if (imgWeather == null) {
        break missingId;
      }

      missingId = "tabDate";
      TextView tabDate = rootView.findViewById(R.id.tabDate);
      if (tabDate == null) {
        break missingId;
      }

      missingId = "tabWeather";
      TextView tabWeather = rootView.findViewById(R.id.tabWeather);
      if (tabWeather == null) {
        break missingId;
      }

      missingId = "weathDetailTabLl";
      ConstraintLayout weathDetailTabLl = rootView.findViewById(R.id.weath_detail_tab_ll);
      if (weathDetailTabLl == null) {
        break missingId;
      }

      return new XwAnglingSiteTabBinding((ConstraintLayout) rootView, imgWeather, tabDate,
          tabWeather, weathDetailTabLl);
    }
    // Reached only through a break, so the message names the lookup that failed. It uses the field
    // name, not the resource name: a missing R.id.weath_detail_tab_ll reports "weathDetailTabLl".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the xw_weather_item_days45_ad layout, whose root is an XwVp45AdView, and keeps a typed
 * reference to the view with ID vp_ad_days. inflate builds the tree and bind resolves the child.
 * Because findViewById checks the view it is called on before its children, the two fields are the
 * same object if the root itself carries vp_ad_days.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alviria.mach.widget.XwVp45AdView;
import com.sun.moon.weather.R;

public final class XwWeatherItemDays45AdBinding implements ViewBinding {
  @NonNull
  public final XwVp45AdView rootView;

  @NonNull
  public final XwVp45AdView vpAdDays;

  public XwWeatherItemDays45AdBinding(@NonNull XwVp45AdView rootView,
      @NonNull XwVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public XwVp45AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static XwWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below; the inflater gets parent only for layout
    // params.
    View root = inflater.inflate(R.layout.xw_weather_item_days45_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwWeatherItemDays45AdBinding bind(@NonNull View rootView) {
    // A missing vp_ad_days view ends binding with a NullPointerException naming vpAdDays; the root
    // cast also requires an XwVp45AdView at the top.
    XwVp45AdView vpAdDays = (XwVp45AdView) rootView.findViewById(R.id.vp_ad_days);
    if (vpAdDays == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("vpAdDays"));
    }
    return new XwWeatherItemDays45AdBinding((XwVp45AdView) rootView, vpAdDays);
  }
}

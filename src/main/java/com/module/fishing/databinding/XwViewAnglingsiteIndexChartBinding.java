/*
 * Wraps the xw_view_anglingsite_index_chart layout and exposes only its LinearLayout root, since
 * no child views are bound. inflate builds the view, and bind checks it and casts it.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwViewAnglingsiteIndexChartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public XwViewAnglingsiteIndexChartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwViewAnglingsiteIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwViewAnglingsiteIndexChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view detached. Attaching happens below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xw_view_anglingsite_index_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwViewAnglingsiteIndexChartBinding bind(@NonNull View rootView) {
    // With no children to look up, a null argument is the only failure bind reports by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new XwViewAnglingsiteIndexChartBinding((LinearLayout) rootView);
  }
}

/*
 * Binds the ry_item_home_24_hour_warn layout, whose root is a single ImageView, so the root and
 * the only public field, ivIcon, are the same view. inflate builds the view and passes it to bind,
 * which does no ID lookup.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class RyItemHome24HourWarnBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivIcon;

  private RyItemHome24HourWarnBinding(@NonNull ImageView rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome24HourWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome24HourWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added with addView after
    // inflation.
    View root = inflater.inflate(R.layout.ry_item_home_24_hour_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome24HourWarnBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named rootView before any cast. A root that
    // is not an ImageView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView ivIcon = (ImageView) rootView;

    return new RyItemHome24HourWarnBinding((ImageView) rootView, ivIcon);
  }
}

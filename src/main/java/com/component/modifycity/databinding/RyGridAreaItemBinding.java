/*
 * Binds the ry_grid_area_item layout, whose root is itself the only view: a single TextView.
 * inflate builds it and calls bind, which casts the root without any child lookup. The holder's
 * tvAreaName and rootView are therefore the same object.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class RyGridAreaItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAreaName;

  private RyGridAreaItemBinding(@NonNull TextView rootView, @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RyGridAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView root gets no container layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyGridAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ry_grid_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyGridAreaItemBinding bind(@NonNull View rootView) {
    // Unlike layouts with child lookups, this bind checks only the root itself, so a null argument
    // fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvAreaName is the root cast to TextView, not a child; a root of another type throws
    // ClassCastException here.
    TextView tvAreaName = (TextView) rootView;

    return new RyGridAreaItemBinding((TextView) rootView, tvAreaName);
  }
}

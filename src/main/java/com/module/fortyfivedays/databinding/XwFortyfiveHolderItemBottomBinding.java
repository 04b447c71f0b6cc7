/*
 * Gives typed access to the xw_fortyfive_holder_item_bottom layout, which has no child views
 * referenced by ID. Only the LinearLayout root is kept.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwFortyfiveHolderItemBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public XwFortyfiveHolderItemBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFortyfiveHolderItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFortyfiveHolderItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.xw_fortyfive_holder_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFortyfiveHolderItemBottomBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation, and it throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new XwFortyfiveHolderItemBottomBinding((LinearLayout) rootView);
  }
}

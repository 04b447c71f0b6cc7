/*
 * Binds xw_dialog_base_center into a FrameLayout root that holds a container FrameLayout and a
 * background FrameLayout. Both inflate paths end in bind. bind looks the two children up by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwDialogBaseCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout background;

  public XwDialogBaseCenterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout background) {
    this.rootView = rootView;
    this.container = container;
    this.background = background;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_dialog_base_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogBaseCenterBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      // The centered layout reuses the base_dialog_bottom_container id, so the error text says
      // baseDialogBottomContainer for this dialog too.
      missingId = "baseDialogBottomContainer";
      FrameLayout container = (FrameLayout) rootView.findViewById(R.id.base_dialog_bottom_container);
      if (container == null) {
        break missingId;
      }

      missingId = "imageBackground";
      FrameLayout background = (FrameLayout) rootView.findViewById(R.id.image_background);
      if (background == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the two children were already cast when they were found
      // above.
      return new XwDialogBaseCenterBinding((FrameLayout) rootView, container, background);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

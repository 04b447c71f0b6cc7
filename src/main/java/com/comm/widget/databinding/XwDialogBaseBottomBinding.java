/*
 * Binds xw_dialog_base_bottom, whose FrameLayout root must contain two FrameLayouts. The one with
 * id base_dialog_bottom_container is exposed as container, and the one with id image_background as
 * background. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * first id it cannot find.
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

public final class XwDialogBaseBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Bound from image_background and typed as FrameLayout, so the layout must declare a FrameLayout
   * under that id or the cast in bind fails.
   */
  @NonNull
  public final FrameLayout background;

  public XwDialogBaseBottomBinding(@NonNull FrameLayout rootView,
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
  public static XwDialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogBaseBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xw_dialog_base_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogBaseBottomBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // container is checked before background, so if both are absent the error reports
    // baseDialogBottomContainer.
    missingId: {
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

      // The root passed in must itself be a FrameLayout for this cast to succeed.
      return new XwDialogBaseBottomBinding((FrameLayout) rootView, container, background);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds xw_dialog_base_bottom_noblur, resolving a container FrameLayout and an inner FrameLayout
 * inside the FrameLayout root. Both inflate overloads go through bind. bind reports the first
 * missing id in a NullPointerException before anything is constructed.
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

public final class XwDialogBaseBottomNoblurBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the child with id root_view, kept apart from rootView, which is the view passed to bind.
   * If the root itself had id root_view, findViewById would return the root and both fields would
   * point at the same view.
   */
  @NonNull
  public final FrameLayout innerRootView;

  public XwDialogBaseBottomNoblurBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout innerRootView) {
    this.rootView = rootView;
    this.container = container;
    this.innerRootView = innerRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a true attachToParent needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.xw_dialog_base_bottom_noblur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwDialogBaseBottomNoblurBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    missingId: {
      missingId = "baseDialogBottomContainer";
      FrameLayout container = (FrameLayout) rootView.findViewById(R.id.base_dialog_bottom_container);
      if (container == null) {
        break missingId;
      }

      // The reported name is rootView because it follows the id root_view, even though the field
      // it fills is innerRootView.
      missingId = "rootView";
      FrameLayout innerRootView = (FrameLayout) rootView.findViewById(R.id.root_view);
      if (innerRootView == null) {
        break missingId;
      }

      return new XwDialogBaseBottomNoblurBinding((FrameLayout) rootView, container, innerRootView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

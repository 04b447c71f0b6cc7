/*
 * Gives typed access to the ry_toast_view_refresh layout, a ConstraintLayout root holding a
 * TsFontTextView and an ImageView. The inflate overloads build the tree and hand the root to bind.
 * bind looks up both children and builds the instance. It throws when a required id is absent.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class RyToastViewRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's TsFontTextView. A view of another class under the id count makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TsFontTextView count;

  @NonNull
  public final ImageView toastImage;

  private RyToastViewRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView count, @NonNull ImageView toastImage) {
    this.rootView = rootView;
    this.count = count;
    this.toastImage = toastImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyToastViewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyToastViewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; attaching is done by addView below, and
    // asking for it needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_toast_view_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyToastViewRefreshBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // count is looked up before toast_image, so the first absent one of the two is the id
    // reported.
    missingId: {
      id = R.id.count;
      TsFontTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.toast_image;
      ImageView toastImage = ViewBindings.findChildViewById(rootView, id);
      if (toastImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new RyToastViewRefreshBinding((ConstraintLayout) rootView, count, toastImage);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

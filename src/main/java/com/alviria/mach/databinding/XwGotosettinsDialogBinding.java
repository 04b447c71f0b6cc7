/*
 * Binds R.layout.xw_gotosettins_dialog to a LinearLayout root and three TextViews: tvCancel,
 * tvGoto and tvTips. inflate expands the layout unattached, adds it to a parent only on request,
 * and passes it to bind. bind looks up the three ids in order and throws a NullPointerException
 * that names the first absent one.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwGotosettinsDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoto;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the views unchecked; bind is the path that ensures none is null.
   */
  public XwGotosettinsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGoto, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoto = tvGoto;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwGotosettinsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwGotosettinsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout's own top view; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.xw_gotosettins_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwGotosettinsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Example: a tree that holds tv_cancel but not tv_goto fails with a message ending in
    // "tvGoto", and tv_tips is never searched.
    missingId: {
      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvGoto";
      TextView tvGoto = rootView.findViewById(R.id.tv_goto);
      if (tvGoto == null) {
        break missingId;
      }

      missingId = "tvTips";
      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new XwGotosettinsDialogBinding((LinearLayout) rootView, tvCancel, tvGoto, tvTips);
    }
    // Reachable only through a break, so missingId names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Runs the same binding logic as the plain empty-state binding, but inflates
 * xw_common_empty_layout_black. Both layouts must expose the sv_empty_icon, sv_empty_retry and
 * sv_empty_tip ids. bind resolves those three views in order. It then either wraps them together
 * with the LinearLayout root or throws a NullPointerException naming the missing one.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwCommonEmptyLayoutBlackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView tip;

  public XwCommonEmptyLayoutBlackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull TextView retry, @NonNull TextView tip) {
    this.rootView = rootView;
    this.icon = icon;
    this.retry = retry;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached instance by delegating with a null parent and attachToParent set to
   * false.
   */
  @NonNull
  public static XwCommonEmptyLayoutBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwCommonEmptyLayoutBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_common_empty_layout_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwCommonEmptyLayoutBlackBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Lookup order is icon, retry, tip. If retry and tip are both absent, the message names
    // svEmptyRetry because the search stops at the first gap.
    missingId: {
      missingId = "svEmptyIcon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.sv_empty_icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "svEmptyRetry";
      TextView retry = (TextView) rootView.findViewById(R.id.sv_empty_retry);
      if (retry == null) {
        break missingId;
      }

      missingId = "svEmptyTip";
      TextView tip = (TextView) rootView.findViewById(R.id.sv_empty_tip);
      if (tip == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new XwCommonEmptyLayoutBlackBinding((LinearLayout) rootView, icon, retry, tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

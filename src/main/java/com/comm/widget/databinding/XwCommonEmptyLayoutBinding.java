/*
 * Binds the xw_common_empty_layout view tree. inflate builds the views, and bind looks up the
 * icon, retry and tip children by id. The binding keeps direct references to them and to the
 * LinearLayout root. If the layout lacks any of those ids, bind fails at once with a
 * NullPointerException naming the first one it could not find.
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

public final class XwCommonEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView tip;

  public XwCommonEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView retry, @NonNull TextView tip) {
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
   * Passes a null parent, so the root gets no parent layout params and is not attached anywhere.
   */
  @NonNull
  public static XwCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwCommonEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.xw_common_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwCommonEmptyLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves behind the name of the view
    // that was just not found.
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

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new XwCommonEmptyLayoutBinding((LinearLayout) rootView, icon, retry, tip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout row holding one required ImageView and one required TextView, found by ID
 * under the root after inflating the layout or on an existing tree; the first missing one makes
 * bind throw.
 */
package com.alviria.mach.databinding;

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

/**
 * Binds xw_layout_item_top_warning; every view below is required.
 */
public final class XwLayoutItemTopWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final TextView tvWarningTitle;

  private XwLayoutItemTopWarningBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWarningIcon,
      @NonNull TextView tvWarningTitle) {
    this.rootView = rootView;
    this.ivWarningIcon = ivWarningIcon;
    this.tvWarningTitle = tvWarningTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from it; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xw_layout_item_top_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwLayoutItemTopWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first, so if both children are missing the error names
      // iv_warning_icon.
      id = R.id.iv_warning_icon;
      ImageView ivWarningIcon = rootView.findViewById(id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tv_warning_title;
      TextView tvWarningTitle = rootView.findViewById(id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast comes last, so a non-LinearLayout
      // root with both children present throws ClassCastException here.
      return new XwLayoutItemTopWarningBinding((LinearLayout) rootView, ivWarningIcon, tvWarningTitle);
    }
    // id holds the lookup that just failed, which is the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

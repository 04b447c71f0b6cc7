/*
 * Binds a LinearLayout item with one ImageView and two TextViews, where the root itself doubles as
 * layoutItem; it is built by inflating the layout or by binding an existing tree, and bind throws
 * naming the first missing child.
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
 * Binds xw_layout_item_living_child; every view below is required.
 */
public final class XwLayoutItemLivingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvName;

  private XwLayoutItemLivingChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvBrief, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvBrief = tvBrief;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.xw_layout_item_living_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwLayoutItemLivingChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Needs no ID lookup because it is the root; a root of another class throws
      // ClassCastException here, but only once iv_icon has been found, since a missing iv_icon
      // breaks out first.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_brief;
      TextView tvBrief = rootView.findViewById(id);
      if (tvBrief == null) {
        break missingId;
      }

      // Last lookup: a missing tv_name with both earlier children present leaves id at
      // R.id.tv_name, so the message names tv_name.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new XwLayoutItemLivingChildBinding((LinearLayout) rootView, ivIcon, layoutItem, tvBrief,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

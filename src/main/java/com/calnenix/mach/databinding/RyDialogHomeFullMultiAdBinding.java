/*
 * Gives typed handles to the views of one dialog layout whose root is a ConstraintLayout, created
 * either by inflating the layout or by wrapping an existing tree. Both inflate overloads hand the
 * root to bind. bind looks up seven children in a fixed order and builds the holder through the
 * private constructor only when all of them are found. The same root object ends up in two fields,
 * the private root returned by getRoot() and the public rootView.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyDialogHomeFullMultiAdBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind sets it to the very object it also stores in rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout flAdsLayout1;

  @NonNull
  public final FrameLayout flAdsLayout2;

  @NonNull
  public final FrameLayout flAdsLayout3;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final ConstraintLayout layoutAdContainer;

  @NonNull
  public final ImageView layoutTop;

  /**
   * Not a child found by id: bind fills it with the root, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  private RyDialogHomeFullMultiAdBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout flAdsLayout1, @NonNull FrameLayout flAdsLayout2,
      @NonNull FrameLayout flAdsLayout3, @NonNull ImageView iconClose,
      @NonNull ConstraintLayout layoutAdContainer, @NonNull ImageView layoutTop,
      @NonNull ConstraintLayout rootView, @NonNull Space space) {
    this.root = root;
    this.flAdsLayout1 = flAdsLayout1;
    this.flAdsLayout2 = flAdsLayout2;
    this.flAdsLayout3 = flAdsLayout3;
    this.iconClose = iconClose;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutTop = layoutTop;
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RyDialogHomeFullMultiAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied until the caller
    // gives it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyDialogHomeFullMultiAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root and not the parent; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.ry_dialog_home_full_multi_ad, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyDialogHomeFullMultiAdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the view that was not found. For
    // example, if the three ad frames and icon_close are present but layout_ad_container is not,
    // the error reports R.id.layout_ad_container.
    missingId: {
      id = R.id.fl_ads_layout1;
      FrameLayout flAdsLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout1 == null) {
        break missingId;
      }

      id = R.id.fl_ads_layout2;
      FrameLayout flAdsLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout2 == null) {
        break missingId;
      }

      id = R.id.fl_ads_layout3;
      FrameLayout flAdsLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout3 == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.layout_ad_container;
      ConstraintLayout layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ImageView layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root is cast after six lookups and kept under a separate local, because the name
      // rootView already belongs to the parameter. A root of another type with those children
      // fails here with a ClassCastException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root is passed twice, once cast again for root and once as rootView1 for rootView, so
      // both fields hold one object.
      return new RyDialogHomeFullMultiAdBinding((ConstraintLayout) rootView, flAdsLayout1,
          flAdsLayout2, flAdsLayout3, iconClose, layoutAdContainer, layoutTop, rootView1, space);
    }
    // Converts the failed int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

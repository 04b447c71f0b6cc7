/*
 * Gives typed access to the views of the ry_switch_layout layout, a LinearLayout root holding two
 * ImageViews, two FrameLayouts and two TextViews. The inflate overloads build the tree and pass
 * its root to bind, which fills the fields through the private constructor. Unlike the other
 * children, llCheckbox is not searched for: it is the root itself. As a result, rootView and
 * llCheckbox always refer to the same view.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RySwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBgBottom;

  @NonNull
  public final ImageView imageBgBottomRight;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final FrameLayout layoutBgAnimationRight;

  /**
   * Same object as rootView, because bind takes it from the root by cast instead of a child
   * lookup.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  private RySwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBgBottom,
      @NonNull ImageView imageBgBottomRight, @NonNull FrameLayout layoutBgAnimation,
      @NonNull FrameLayout layoutBgAnimationRight, @NonNull LinearLayout llCheckbox,
      @NonNull TextView tvToday, @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.imageBgBottom = imageBgBottom;
    this.imageBgBottomRight = imageBgBottomRight;
    this.layoutBgAnimation = layoutBgAnimation;
    this.layoutBgAnimationRight = layoutBgAnimationRight;
    this.llCheckbox = llCheckbox;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RySwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RySwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ry_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RySwitchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so on a break id still names the view that was
    // missing; lookups stop at the first one absent.
    missingId: {
      id = R.id.image_bg_bottom;
      ImageView imageBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBgBottom == null) {
        break missingId;
      }

      id = R.id.image_bg_bottom_right;
      ImageView imageBgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBgBottomRight == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation_right;
      FrameLayout layoutBgAnimationRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimationRight == null) {
        break missingId;
      }

      // The cast happens in the middle of the checks: a root that is not a LinearLayout throws
      // ClassCastException here, before tv_today and tv_tomorrow are checked, even if those are
      // missing too.
      LinearLayout llCheckbox = (LinearLayout) rootView;

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // rootView and llCheckbox receive the same view, once through this cast and once through the
      // earlier one.
      return new RySwitchLayoutBinding((LinearLayout) rootView, imageBgBottom, imageBgBottomRight,
          layoutBgAnimation, layoutBgAnimationRight, llCheckbox, tvToday, tvTomorrow);
    }
    // Reached only through a break; getResourceName converts the stored int id to its full
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

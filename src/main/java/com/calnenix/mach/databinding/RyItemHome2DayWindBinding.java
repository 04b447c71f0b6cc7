/*
 * Binds the ry_item_home_2_day_wind layout to typed fields for its RelativeLayout root, an image
 * view, three text views and an untyped View. Callers inflate through the overloads or pass an
 * existing view to bind. bind looks children up by id, stops at the first one missing and throws,
 * so construction only happens with all six views present.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyItemHome2DayWindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindSpeed;

  /**
   * Held as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View vLine;

  private RyItemHome2DayWindBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWind, @NonNull RelativeLayout rlRoot, @NonNull TextView tvDateInfo,
      @NonNull TextView tvWind, @NonNull TextView tvWindSpeed, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivWind = ivWind;
    this.rlRoot = rlRoot;
    this.tvDateInfo = tvDateInfo;
    this.tvWind = tvWind;
    this.tvWindSpeed = tvWindSpeed;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome2DayWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome2DayWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the root take layout params from that
    // parent without being added to it. Attachment happens only through the addView below.
    View root = inflater.inflate(R.layout.ry_item_home_2_day_wind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome2DayWindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivWind;
      ImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      // Cast instead of looked up, so rlRoot is the same object getRoot returns.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindSpeed;
      TextView tvWindSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvWindSpeed == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Last lookup; reaching the constructor below means all five searched children were found.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RyItemHome2DayWindBinding((RelativeLayout) rootView, ivWind, rlRoot, tvDateInfo,
          tvWind, tvWindSpeed, vLine);
    }
    // Reached only through a break. For example, with tvWind absent, id equals tvWind's id, so its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

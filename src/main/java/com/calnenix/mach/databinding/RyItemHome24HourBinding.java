/*
 * Holds typed references to ten views inside the ry_item_home_24_hour layout, whose root is a
 * LinearLayout. inflate builds the tree from the layout resource and delegates to bind. bind looks
 * up each child by ID in a fixed order and constructs the holder only when all ten are found.
 * Callers then read the public fields directly; the fields are final, so a holder keeps pointing
 * at the tree it was bound to.
 */
package com.calnenix.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class RyItemHome24HourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llTomorrow;

  /**
   * Found by ID below the root, so it is a separate view inside the item and not the root
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvAir;

  /**
   * findChildViewById has a generic return type, so a view under this ID that is not a
   * TsFontTextView fails with ClassCastException at its assignment in bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindPower;

  @NonNull
  public final ImageView vLine;

  private RyItemHome24HourBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llTomorrow, @NonNull RelativeLayout rlRoot, @NonNull TextView tvAir,
      @NonNull TsFontTextView tvTemp, @NonNull TextView tvTime, @NonNull TextView tvWeather,
      @NonNull TextView tvWind, @NonNull TextView tvWindPower, @NonNull ImageView vLine) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llTomorrow = llTomorrow;
    this.rlRoot = rlRoot;
    this.tvAir = tvAir;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindPower = tvWindPower;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome24HourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome24HourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and is told not to attach;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ry_item_home_24_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome24HourBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left alone when a lookup fails, so after the break it holds
    // the ID of the first missing view, checked in field order starting with ivWeather.
    int id;
    missingId: {
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llTomorrow;
      LinearLayout llTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (llTomorrow == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so this view must be a descendant; the
      // root itself never matches, even if it carries this ID.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvTemp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tvWind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tvWindPower;
      TextView tvWindPower = ViewBindings.findChildViewById(rootView, id);
      if (tvWindPower == null) {
        break missingId;
      }

      id = R.id.vLine;
      ImageView vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned a view; the cast requires the layout's root
      // to be a LinearLayout.
      return new RyItemHome24HourBinding((LinearLayout) rootView, ivWeather, llTomorrow, rlRoot,
          tvAir, tvTemp, tvTime, tvWeather, tvWind, tvWindPower, vLine);
    }
    // getResourceName turns the failed numeric ID into a readable resource name for the message;
    // an ID with no matching resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the ry_layout_item_home_air_quality layout, whose root is a RelativeLayout,
 * to typed fields. Inflate builds the tree from that layout, optionally adds it to a parent, and
 * calls bind. Bind finds five required children by id in a fixed order and builds the instance. If
 * a child is absent, it throws a NullPointerException naming the first missing id.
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

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.sun.moon.weather.R;

public final class RyLayoutItemHomeAirQualityBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. The root cast happens only when the instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final RecyclerViewAtViewPager2 rvAirQuality;

  @NonNull
  public final TextView tvAirAqi;

  @NonNull
  public final TextView tvAirAqiDesc;

  @NonNull
  public final TextView tvAirAqiDetail;

  private RyLayoutItemHomeAirQualityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeaf, @NonNull RecyclerViewAtViewPager2 rvAirQuality,
      @NonNull TextView tvAirAqi, @NonNull TextView tvAirAqiDesc,
      @NonNull TextView tvAirAqiDetail) {
    this.rootView = rootView;
    this.ivLeaf = ivLeaf;
    this.rvAirQuality = rvAirQuality;
    this.tvAirAqi = tvAirAqi;
    this.tvAirAqiDesc = tvAirAqiDesc;
    this.tvAirAqiDetail = tvAirAqiDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params until the explicit
    // addView. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ry_layout_item_home_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyLayoutItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks past the return to the throw below, with id still naming that
    // lookup.
    missingId: {
      id = R.id.ivLeaf;
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      id = R.id.rvAirQuality;
      RecyclerViewAtViewPager2 rvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvAirQuality == null) {
        break missingId;
      }

      id = R.id.tvAirAqi;
      TextView tvAirAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqi == null) {
        break missingId;
      }

      id = R.id.tvAirAqiDesc;
      TextView tvAirAqiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDesc == null) {
        break missingId;
      }

      id = R.id.tvAirAqiDetail;
      TextView tvAirAqiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDetail == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all five lookups have succeeded. Any other root type
      // throws ClassCastException here, not the missing-view exception.
      return new RyLayoutItemHomeAirQualityBinding((RelativeLayout) rootView, ivLeaf, rvAirQuality,
          tvAirAqi, tvAirAqiDesc, tvAirAqiDetail);
    }
    // If tvAirAqi is absent, the message ends in <package>:id/tvAirAqi, and tvAirAqiDesc and
    // tvAirAqiDetail are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

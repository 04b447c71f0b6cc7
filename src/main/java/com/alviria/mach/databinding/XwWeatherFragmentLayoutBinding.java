/*
 * Wraps the xw_weather_fragment_layout tree, whose root is a SmartRefreshLayout, and keeps typed
 * references to six child views used by the weather screen. The inflate overloads create the tree
 * and always finish in bind. bind looks every child up by ID and builds the binding only if each
 * one is found. If any lookup fails, bind throws with the child's camel-case name, so a
 * half-filled binding never escapes.
 */
package com.alviria.mach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.moon.weather.R;

public final class XwWeatherFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final StatusView commNetworkErrorview;

  @NonNull
  public final FrameLayout videoAdRlyt;

  @NonNull
  public final FloatAdLayout weatherFloatingLlyt;

  @NonNull
  public final ParentRecyclerView weatherFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout weatherFragmentRefreshlayout;

  @NonNull
  public final TextView weatherFragmentTips;

  public XwWeatherFragmentLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull StatusView commNetworkErrorview, @NonNull FrameLayout videoAdRlyt,
      @NonNull FloatAdLayout weatherFloatingLlyt,
      @NonNull ParentRecyclerView weatherFragmentRecyclerview,
      @NonNull SmartRefreshLayout weatherFragmentRefreshlayout,
      @NonNull TextView weatherFragmentTips) {
    this.rootView = rootView;
    this.commNetworkErrorview = commNetworkErrorview;
    this.videoAdRlyt = videoAdRlyt;
    this.weatherFloatingLlyt = weatherFloatingLlyt;
    this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
    this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
    this.weatherFragmentTips = weatherFragmentTips;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater only uses parent for layout params, and attachment
    // happens explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_weather_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwWeatherFragmentLayoutBinding bind(@NonNull View rootView) {
    // missingId records the name of the first child that was not found; every failed lookup breaks
    // out of the labeled block, so there is one shared throw at the end instead of one per view.
    String missingId;
    missingId: {
      // Lookups run in field order, so the message names the earliest missing child: a tree
      // lacking both video_ad_rlyt and weather_fragment_tips reports videoAdRlyt.
      StatusView commNetworkErrorview = (StatusView) rootView.findViewById(R.id.comm_network_errorview);
      if (commNetworkErrorview == null) {
        missingId = "commNetworkErrorview";
        break missingId;
      }

      FrameLayout videoAdRlyt = (FrameLayout) rootView.findViewById(R.id.video_ad_rlyt);
      if (videoAdRlyt == null) {
        missingId = "videoAdRlyt";
        break missingId;
      }

      FloatAdLayout weatherFloatingLlyt = (FloatAdLayout) rootView.findViewById(R.id.weather_floating_llyt);
      if (weatherFloatingLlyt == null) {
        missingId = "weatherFloatingLlyt";
        break missingId;
      }

      ParentRecyclerView weatherFragmentRecyclerview =
          (ParentRecyclerView) rootView.findViewById(R.id.weather_fragment_recyclerview);
      if (weatherFragmentRecyclerview == null) {
        missingId = "weatherFragmentRecyclerview";
        break missingId;
      }

      SmartRefreshLayout weatherFragmentRefreshlayout =
          (SmartRefreshLayout) rootView.findViewById(R.id.weather_fragment_refreshlayout);
      if (weatherFragmentRefreshlayout == null) {
        missingId = "weatherFragmentRefreshlayout";
        break missingId;
      }

      TextView weatherFragmentTips = (TextView) rootView.findViewById(R.id.weather_fragment_tips);
      if (weatherFragmentTips == null) {
        missingId = "weatherFragmentTips";
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast requires the layout's top
      // element to be a SmartRefreshLayout, otherwise a ClassCastException is thrown instead.
      return new XwWeatherFragmentLayoutBinding((SmartRefreshLayout) rootView, commNetworkErrorview,
          videoAdRlyt, weatherFloatingLlyt, weatherFragmentRecyclerview,
          weatherFragmentRefreshlayout, weatherFragmentTips);
    }
    // Only reachable through a break, so missingId has always been assigned when the message is
    // built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

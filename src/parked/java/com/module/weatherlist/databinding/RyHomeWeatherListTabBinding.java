/*
 * Wraps the ry_home_weather_list_tab layout, whose root is a RelativeLayout with a title TextView
 * and a line view. inflate always inflates without attaching, adds the view to the parent itself
 * when asked, and then calls bind. bind looks up each child id in order and throws on the first
 * one that is missing.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sun.moon.weather.R;

public final class RyHomeWeatherListTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vline;

  private RyHomeWeatherListTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull View vline) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.vline = vline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyHomeWeatherListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root from the layout, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyHomeWeatherListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps root pointing at the inflated view and not
    // the parent. If attachToParent is true with a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ry_home_weather_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyHomeWeatherListTabBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child breaks out of this block while id still holds the failing id, so the
    // message names exactly that view.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException.
      return new RyHomeWeatherListTabBinding((RelativeLayout) rootView, tvTitle, vline);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

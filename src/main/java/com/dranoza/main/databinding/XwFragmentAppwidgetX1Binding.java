/*
 * Keeps typed references to the x1 widget fragment layout: a root LinearLayout and ten plain
 * children found by ID, among them a seek bar, a progress text and image views. Unlike the 4x2 and
 * 5x2 bindings it has no second ivShili image and no nested switch binding, so every field is a
 * direct view. The inflate overloads build the tree from R.layout.xw_fragment_appwidget_x1 and
 * pass it to bind. bind searches the IDs in order and returns a filled instance or throws naming
 * the first one missing.
 */
package com.dranoza.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.sun.moon.weather.R;

public final class XwFragmentAppwidgetX1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final RelativeLayout dealOne;

  @NonNull
  public final RelativeLayout dealTwo;

  @NonNull
  public final RelativeLayout effectRl;

  @NonNull
  public final ImageView ivShili01;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAddWidget;

  @NonNull
  public final ImageView widgetTop;

  public XwFragmentAppwidgetX1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView currentProgress,
      @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
      @NonNull RelativeLayout effectRl, @NonNull ImageView ivShili01,
      @NonNull LinearLayout lineLayout, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAddWidget, @NonNull ImageView widgetTop) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.currentProgress = currentProgress;
    this.dealOne = dealOne;
    this.dealTwo = dealTwo;
    this.effectRl = effectRl;
    this.ivShili01 = ivShili01;
    this.lineLayout = lineLayout;
    this.seekBar = seekBar;
    this.tvAddWidget = tvAddWidget;
    this.widgetTop = widgetTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root fitting layout parameters; the attach step below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_fragment_appwidget_x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentAppwidgetX1Binding bind(@NonNull View rootView) {
    // Each lookup first records its view name so that a missing view can be reported.
    String missingId;
    // A failed lookup jumps to the throw and no instance is built. Lookups run in field order, so
    // if ivShili01 and lineLayout are both absent the message names only "ivShili01".
    missingId: {
      missingId = "contentLl";
      LinearLayout contentLl = rootView.findViewById(R.id.content_ll);
      if (contentLl == null) {
        break missingId;
      }

      missingId = "currentProgress";
      TextView currentProgress = rootView.findViewById(R.id.current_progress);
      if (currentProgress == null) {
        break missingId;
      }

      missingId = "dealOne";
      RelativeLayout dealOne = rootView.findViewById(R.id.deal_one);
      if (dealOne == null) {
        break missingId;
      }

      missingId = "dealTwo";
      RelativeLayout dealTwo = rootView.findViewById(R.id.deal_two);
      if (dealTwo == null) {
        break missingId;
      }

      missingId = "effectRl";
      RelativeLayout effectRl = rootView.findViewById(R.id.effect_rl);
      if (effectRl == null) {
        break missingId;
      }

      missingId = "ivShili01";
      ImageView ivShili01 = rootView.findViewById(R.id.iv_shili01);
      if (ivShili01 == null) {
        break missingId;
      }

      missingId = "lineLayout";
      LinearLayout lineLayout = rootView.findViewById(R.id.line_layout);
      if (lineLayout == null) {
        break missingId;
      }

      missingId = "seekBar";
      AppCompatSeekBar seekBar = rootView.findViewById(R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      missingId = "tvAddWidget";
      TextView tvAddWidget = rootView.findViewById(R.id.tv_add_widget);
      if (tvAddWidget == null) {
        break missingId;
      }

      missingId = "widgetTop";
      ImageView widgetTop = rootView.findViewById(R.id.widget_top);
      if (widgetTop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after all ten
      // children were found.
      return new XwFragmentAppwidgetX1Binding((LinearLayout) rootView, contentLl, currentProgress,
          dealOne, dealTwo, effectRl, ivShili01, lineLayout, seekBar, tvAddWidget, widgetTop);
    }
    // Reached only through a break; missingId then holds the name of the failed lookup, as in
    // "Missing required view with ID: seekBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the 4x2 widget fragment layout: a root LinearLayout plus twelve
 * children found by ID, among them a seek bar, a progress text, several image views and an
 * included switch sub-layout that is wrapped in its own binding. The inflate overloads build the
 * tree from R.layout.xw_fragment_appwidget_4x2 and pass its root to bind. bind searches the IDs
 * one after another, stops at the first one it cannot find and throws with that view's name.
 * Otherwise it returns an instance in which every field is set.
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

public final class XwFragmentAppwidget4x2Binding implements ViewBinding {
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
  public final ImageView ivShili02;

  @NonNull
  public final LinearLayout lineLayout;

  /**
   * Holds a nested binding rather than a view, so the switch's own children are reached through
   * that object's fields.
   */
  @NonNull
  public final XwPushRemindSwitchBinding plugInSwitch;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAddWidget;

  @NonNull
  public final ImageView widgetTop;

  public XwFragmentAppwidget4x2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView currentProgress,
      @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
      @NonNull RelativeLayout effectRl, @NonNull ImageView ivShili01,
      @NonNull ImageView ivShili02, @NonNull LinearLayout lineLayout,
      @NonNull XwPushRemindSwitchBinding plugInSwitch, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAddWidget, @NonNull ImageView widgetTop) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.currentProgress = currentProgress;
    this.dealOne = dealOne;
    this.dealTwo = dealTwo;
    this.effectRl = effectRl;
    this.ivShili01 = ivShili01;
    this.ivShili02 = ivShili02;
    this.lineLayout = lineLayout;
    this.plugInSwitch = plugInSwitch;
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
  public static XwFragmentAppwidget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentAppwidget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xw_fragment_appwidget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentAppwidget4x2Binding bind(@NonNull View rootView) {
    // Each lookup first records its view name so that a missing view can be reported.
    String missingId;
    // A failed lookup breaks from this block straight to the throw. The order matters for the
    // message: if seekBar and widgetTop are both absent, only "seekBar" is reported.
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

      missingId = "ivShili02";
      ImageView ivShili02 = rootView.findViewById(R.id.iv_shili02);
      if (ivShili02 == null) {
        break missingId;
      }

      missingId = "lineLayout";
      LinearLayout lineLayout = rootView.findViewById(R.id.line_layout);
      if (lineLayout == null) {
        break missingId;
      }

      missingId = "plugInSwitch";
      // The included sub-layout is found as a plain View and then wrapped by
      // XwPushRemindSwitchBinding.bind. Any exception thrown there leaves this method directly,
      // without the missing-ID message.
      View plugInSwitch = rootView.findViewById(R.id.plugInSwitch);
      if (plugInSwitch == null) {
        break missingId;
      }
      XwPushRemindSwitchBinding binding_plugInSwitch = XwPushRemindSwitchBinding.bind(plugInSwitch);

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

      // A root that is not a LinearLayout throws ClassCastException here, even after every lookup
      // succeeded.
      return new XwFragmentAppwidget4x2Binding((LinearLayout) rootView, contentLl, currentProgress,
          dealOne, dealTwo, effectRl, ivShili01, ivShili02, lineLayout, binding_plugInSwitch,
          seekBar, tvAddWidget, widgetTop);
    }
    // Reached only through a break, so missingId names the lookup that failed, giving for example
    // "Missing required view with ID: tvAddWidget".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

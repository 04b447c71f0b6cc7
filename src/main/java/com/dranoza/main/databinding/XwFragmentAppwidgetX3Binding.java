/*
 * Keeps typed references to the x3 widget fragment layout: a root LinearLayout and twelve children
 * found by ID, including a seek bar, a progress text, image views and an included switch
 * sub-layout wrapped in its own binding. It matches the 4x2 binding except that ivEffect, an
 * ImageView, takes the place of the effectRl RelativeLayout. The inflate overloads build the tree
 * from R.layout.xw_fragment_appwidget_x3 and call bind. bind searches each ID in turn and either
 * returns a complete instance or throws naming the first view it could not find.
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

public final class XwFragmentAppwidgetX3Binding implements ViewBinding {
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

  /**
   * Looked up by R.id.iv_effect; it must be an ImageView for the assignment in bind to succeed.
   */
  @NonNull
  public final ImageView ivEffect;

  @NonNull
  public final ImageView ivShili01;

  @NonNull
  public final ImageView ivShili02;

  @NonNull
  public final LinearLayout lineLayout;

  /**
   * Holds a nested binding rather than a view; the switch's child views are reached through its
   * fields.
   */
  @NonNull
  public final XwPushRemindSwitchBinding plugInSwitch;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAddWidget;

  @NonNull
  public final ImageView widgetTop;

  public XwFragmentAppwidgetX3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView currentProgress,
      @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
      @NonNull ImageView ivEffect, @NonNull ImageView ivShili01, @NonNull ImageView ivShili02,
      @NonNull LinearLayout lineLayout, @NonNull XwPushRemindSwitchBinding plugInSwitch,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvAddWidget,
      @NonNull ImageView widgetTop) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.currentProgress = currentProgress;
    this.dealOne = dealOne;
    this.dealTwo = dealTwo;
    this.ivEffect = ivEffect;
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
  public static XwFragmentAppwidgetX3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFragmentAppwidgetX3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xw_fragment_appwidget_x3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFragmentAppwidgetX3Binding bind(@NonNull View rootView) {
    // Each lookup first records its view name so that a missing view can be reported.
    String missingId;
    // A failed lookup breaks from this block to the throw. The first gap in order is the one
    // reported: with ivEffect and seekBar both absent, the message names "ivEffect".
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

      missingId = "ivEffect";
      ImageView ivEffect = rootView.findViewById(R.id.iv_effect);
      if (ivEffect == null) {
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
      // The included sub-layout is found as a plain View and wrapped by
      // XwPushRemindSwitchBinding.bind. An exception thrown there leaves this method directly,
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new XwFragmentAppwidgetX3Binding((LinearLayout) rootView, contentLl, currentProgress,
          dealOne, dealTwo, ivEffect, ivShili01, ivShili02, lineLayout, binding_plugInSwitch,
          seekBar, tvAddWidget, widgetTop);
    }
    // Only a break reaches here, so missingId names the failed lookup, giving for example "Missing
    // required view with ID: plugInSwitch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

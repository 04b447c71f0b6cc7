/*
 * Binds the ry_item_home_2_day_rain layout to typed fields for its RelativeLayout root, a
 * LottieAnimationView, two image views, three text views and a plain divider view. Inflation
 * always runs through bind, which checks the children in a fixed order and throws on the first one
 * absent. A built binding therefore never holds a null view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.sun.moon.weather.R;

public final class RyItemHome2DayRainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  /**
   * Typed as plain View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View vLine;

  private RyItemHome2DayRainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWeatherDay, @NonNull ImageView ivWeatherNight,
      @NonNull LottieAnimationView lottieBg, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvDateInfo, @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.lottieBg = lottieBg;
    this.rlRoot = rlRoot;
    this.tvDateInfo = tvDateInfo;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome2DayRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome2DayRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true. The parent, if given, only
    // shapes the layout params, and the addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ry_item_home_2_day_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome2DayRainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivWeatherDay;
      // The found view is cast to the declared type where it is assigned. A view of another class
      // under this id throws ClassCastException rather than yielding null.
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.ivWeatherNight;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      // The root is cast only after the first three lookups succeed, so a missing ivWeatherDay is
      // reported before a wrong root type would be.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvWeatherDay;
      TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDay == null) {
        break missingId;
      }

      id = R.id.tvWeatherNight;
      TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNight == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new RyItemHome2DayRainBinding((RelativeLayout) rootView, ivWeatherDay, ivWeatherNight,
          lottieBg, rlRoot, tvDateInfo, tvWeatherDay, tvWeatherNight, vLine);
    }
    // id was last set to the id that failed, and getResourceName turns it into a readable name for
    // the message. For example, with tvWeatherDay missing the search stops there, and
    // tvWeatherNight and vLine are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

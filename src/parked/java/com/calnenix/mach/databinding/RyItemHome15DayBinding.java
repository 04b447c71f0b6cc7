/*
 * Holds typed references to the views of the ry_item_home_15_day layout, a RelativeLayout item
 * that holds two RyHome15DayChartView charts plus image and text views. inflate turns the layout
 * resource into a view tree and passes it to bind. bind resolves thirteen descendants by ID in a
 * fixed order and stops at the first one that is absent. The rlRoot field is not looked up; it is
 * the root cast again, so rlRoot and getRoot() return the same object. A failed lookup ends in a
 * NullPointerException that names the missing resource, and no holder is constructed.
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

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;
import com.calnenix.mach.business.widget.RyHome15DayChartView;

public final class RyItemHome15DayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgSelected;

  /**
   * The view declared under this ID must be a RyHome15DayChartView; any other class fails with
   * ClassCastException at its assignment in bind.
   */
  @NonNull
  public final RyHome15DayChartView chartViewDay;

  @NonNull
  public final RyHome15DayChartView chartViewNight;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  /**
   * Refers to the same RelativeLayout as rootView, set by a cast in bind and not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Typed as plain View, so the layout may use any view class under the tempView ID without
   * breaking bind.
   */
  @NonNull
  public final View tempView;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TsFontTextView tvDate;

  @NonNull
  public final TextView tvDateInfo;

  @NonNull
  public final TsFontTextView tvTempMax;

  @NonNull
  public final TsFontTextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  private RyItemHome15DayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgSelected, @NonNull RyHome15DayChartView chartViewDay,
      @NonNull RyHome15DayChartView chartViewNight, @NonNull ImageView ivWeatherDay,
      @NonNull ImageView ivWeatherNight, @NonNull RelativeLayout rlRoot, @NonNull View tempView,
      @NonNull TextView tvAir, @NonNull TsFontTextView tvDate, @NonNull TextView tvDateInfo,
      @NonNull TsFontTextView tvTempMax, @NonNull TsFontTextView tvTempMin,
      @NonNull TextView tvWeatherDay, @NonNull TextView tvWeatherNight) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.chartViewDay = chartViewDay;
    this.chartViewNight = chartViewNight;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.rlRoot = rlRoot;
    this.tempView = tempView;
    this.tvAir = tvAir;
    this.tvDate = tvDate;
    this.tvDateInfo = tvDateInfo;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RyItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; with attachToParent true the parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.ry_item_home_15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyItemHome15DayBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and not after, so after a break it names the first missing
    // view in the order checked, starting with bgSelected.
    int id;
    missingId: {
      id = R.id.bgSelected;
      RelativeLayout bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.chartViewDay;
      RyHome15DayChartView chartViewDay = ViewBindings.findChildViewById(rootView, id);
      if (chartViewDay == null) {
        break missingId;
      }

      id = R.id.chartViewNight;
      RyHome15DayChartView chartViewNight = ViewBindings.findChildViewById(rootView, id);
      if (chartViewNight == null) {
        break missingId;
      }

      id = R.id.ivWeatherDay;
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.ivWeatherNight;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById only searches beneath rootView and
      // would never return it. id is not changed here, so this step can never be the one reported
      // as missing.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tempView;
      View tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TsFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateInfo;
      TextView tvDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateInfo == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TsFontTextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TsFontTextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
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

      // All thirteen lookups succeeded. rootView is cast a second time here, so a root that is not
      // a RelativeLayout would already have failed at the rlRoot cast.
      return new RyItemHome15DayBinding((RelativeLayout) rootView, bgSelected, chartViewDay,
          chartViewNight, ivWeatherDay, ivWeatherNight, rlRoot, tempView, tvAir, tvDate, tvDateInfo,
          tvTempMax, tvTempMin, tvWeatherDay, tvWeatherNight);
    }
    // getResourceName converts the numeric ID that failed into its resource name; an ID with no
    // resource makes it throw Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the calendar holder layout xw_fortyfive_holder_item_calendar. That
 * includes its week row, day pager, shadow frame, weather icon, temperature, wind, humidity and
 * pressure views, plus the go-to-detail button. The inflate overloads create the tree and pass it
 * to bind. bind looks up 21 children in a fixed order and builds the binding only when every one
 * is present. The root must be a ConstraintLayout; it is held apart from the calendarSelectRoot
 * and fortyFiveDaysDetail children, which are also ConstraintLayouts.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.widget.radius.RadiusTextView;
import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class XwFortyfiveHolderItemCalendarBinding implements ViewBinding {
  /**
   * The tree's root, cast from the view given to bind. Nested ConstraintLayouts found by ID are
   * stored in separate fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout calendarItemWeekLlyt;

  /**
   * A ViewPager2 found by ID. bind only stores the reference, so any adapter or callbacks must be
   * set up by the caller.
   */
  @NonNull
  public final ViewPager2 calendarSelectPager;

  @NonNull
  public final ConstraintLayout calendarSelectRoot;

  @NonNull
  public final ShadowLayout calendarShadowlayout;

  @NonNull
  public final TextView calendarTmpBg;

  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final RadiusTextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  /**
   * Typed as TsFontTextView, so the view with ID text_temperature must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final TsFontTextView textTemperature;

  @NonNull
  public final TextView textTopHumidity;

  /**
   * Several fields with Tips in their name are ImageViews, not text views, so callers must treat
   * them as images.
   */
  @NonNull
  public final ImageView textTopHumidityTips;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final ImageView textTopPressureTips;

  /**
   * The field name textTopWindLeve1Tips, with the digit one, matches the resource ID
   * text_top_wind_leve1_tips and is used as is in the error message.
   */
  @NonNull
  public final ImageView textTopWindLeve1Tips;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView textWeatherDesc;

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Takes the root followed by the 21 children in the order bind finds them. The constructor
   * performs no checks of its own, so direct callers must pass real views.
   */
  public XwFortyfiveHolderItemCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout calendarItemWeekLlyt, @NonNull ViewPager2 calendarSelectPager,
      @NonNull ConstraintLayout calendarSelectRoot, @NonNull ShadowLayout calendarShadowlayout,
      @NonNull TextView calendarTmpBg, @NonNull ConstraintLayout fortyFiveDaysDetail,
      @NonNull ImageView imageIconWeather, @NonNull RelativeLayout layoutIndicator,
      @NonNull LinearLayout layoutMiddle, @NonNull TextView textDirectionWind,
      @NonNull RadiusTextView textGoToDetail, @NonNull TextView textPressureUnit,
      @NonNull TsFontTextView textTemperature, @NonNull TextView textTopHumidity,
      @NonNull ImageView textTopHumidityTips, @NonNull TextView textTopPressure,
      @NonNull ImageView textTopPressureTips, @NonNull ImageView textTopWindLeve1Tips,
      @NonNull TextView textTopWindLevel, @NonNull TextView textWeatherDesc,
      @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.calendarItemWeekLlyt = calendarItemWeekLlyt;
    this.calendarSelectPager = calendarSelectPager;
    this.calendarSelectRoot = calendarSelectRoot;
    this.calendarShadowlayout = calendarShadowlayout;
    this.calendarTmpBg = calendarTmpBg;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.imageIconWeather = imageIconWeather;
    this.layoutIndicator = layoutIndicator;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTemperature = textTemperature;
    this.textTopHumidity = textTopHumidity;
    this.textTopHumidityTips = textTopHumidityTips;
    this.textTopPressure = textTopPressure;
    this.textTopPressureTips = textTopPressureTips;
    this.textTopWindLeve1Tips = textTopWindLeve1Tips;
    this.textTopWindLevel = textTopWindLevel;
    this.textWeatherDesc = textWeatherDesc;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XwFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XwFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent lets it supply layout params. A non-null parent is needed only
    // when attachToParent is true, because addView below uses it.
    View root = inflater.inflate(R.layout.xw_fortyfive_holder_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XwFortyfiveHolderItemCalendarBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reset before every lookup, so the exception names only the first absent view.
    // For example, if text_temperature is missing, the first twelve lookups succeed and the
    // message ends with textTemperature.
    missingId: {
      missingId = "calendarItemWeekLlyt";
      LinearLayout calendarItemWeekLlyt = rootView.findViewById(R.id.calendar_item_week_llyt);
      if (calendarItemWeekLlyt == null) {
        break missingId;
      }

      missingId = "calendarSelectPager";
      ViewPager2 calendarSelectPager = rootView.findViewById(R.id.calendar_select_pager);
      if (calendarSelectPager == null) {
        break missingId;
      }

      missingId = "calendarSelectRoot";
      ConstraintLayout calendarSelectRoot = rootView.findViewById(R.id.calendar_select_root);
      if (calendarSelectRoot == null) {
        break missingId;
      }

      missingId = "calendarShadowlayout";
      ShadowLayout calendarShadowlayout = rootView.findViewById(R.id.calendar_shadowlayout);
      if (calendarShadowlayout == null) {
        break missingId;
      }

      missingId = "calendarTmpBg";
      TextView calendarTmpBg = rootView.findViewById(R.id.calendar_tmp_bg);
      if (calendarTmpBg == null) {
        break missingId;
      }

      missingId = "fortyFiveDaysDetail";
      ConstraintLayout fortyFiveDaysDetail = rootView.findViewById(R.id.forty_five_days_detail);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      missingId = "imageIconWeather";
      ImageView imageIconWeather = rootView.findViewById(R.id.image_icon_weather);
      if (imageIconWeather == null) {
        break missingId;
      }

      missingId = "layoutIndicator";
      RelativeLayout layoutIndicator = rootView.findViewById(R.id.layout_indicator);
      if (layoutIndicator == null) {
        break missingId;
      }

      missingId = "layoutMiddle";
      LinearLayout layoutMiddle = rootView.findViewById(R.id.layout_middle);
      if (layoutMiddle == null) {
        break missingId;
      }

      missingId = "textDirectionWind";
      TextView textDirectionWind = rootView.findViewById(R.id.text_direction_wind);
      if (textDirectionWind == null) {
        break missingId;
      }

      // Typed as RadiusTextView, so the view with ID text_go_to_detail must be of that type.
      missingId = "textGoToDetail";
      RadiusTextView textGoToDetail = rootView.findViewById(R.id.text_go_to_detail);
      if (textGoToDetail == null) {
        break missingId;
      }

      missingId = "textPressureUnit";
      TextView textPressureUnit = rootView.findViewById(R.id.text_pressure_unit);
      if (textPressureUnit == null) {
        break missingId;
      }

      missingId = "textTemperature";
      TsFontTextView textTemperature = rootView.findViewById(R.id.text_temperature);
      if (textTemperature == null) {
        break missingId;
      }

      missingId = "textTopHumidity";
      TextView textTopHumidity = rootView.findViewById(R.id.text_top_humidity);
      if (textTopHumidity == null) {
        break missingId;
      }

      missingId = "textTopHumidityTips";
      ImageView textTopHumidityTips = rootView.findViewById(R.id.text_top_humidity_tips);
      if (textTopHumidityTips == null) {
        break missingId;
      }

      missingId = "textTopPressure";
      TextView textTopPressure = rootView.findViewById(R.id.text_top_pressure);
      if (textTopPressure == null) {
        break missingId;
      }

      missingId = "textTopPressureTips";
      ImageView textTopPressureTips = rootView.findViewById(R.id.text_top_pressure_tips);
      if (textTopPressureTips == null) {
        break missingId;
      }

      missingId = "textTopWindLeve1Tips";
      ImageView textTopWindLeve1Tips = rootView.findViewById(R.id.text_top_wind_leve1_tips);
      if (textTopWindLeve1Tips == null) {
        break missingId;
      }

      missingId = "textTopWindLevel";
      TextView textTopWindLevel = rootView.findViewById(R.id.text_top_wind_level);
      if (textTopWindLevel == null) {
        break missingId;
      }

      missingId = "textWeatherDesc";
      TextView textWeatherDesc = rootView.findViewById(R.id.text_weather_desc);
      if (textWeatherDesc == null) {
        break missingId;
      }

      missingId = "txtPressureView";
      // The last lookup; its resource ID mixes case as txtPressure_view while the field is
      // txtPressureView.
      LinearLayout txtPressureView = rootView.findViewById(R.id.txtPressure_view);
      if (txtPressureView == null) {
        break missingId;
      }

      // Reached only after all 21 lookups return non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new XwFortyfiveHolderItemCalendarBinding((ConstraintLayout) rootView,
          calendarItemWeekLlyt, calendarSelectPager, calendarSelectRoot, calendarShadowlayout,
          calendarTmpBg, fortyFiveDaysDetail, imageIconWeather, layoutIndicator, layoutMiddle,
          textDirectionWind, textGoToDetail, textPressureUnit, textTemperature, textTopHumidity,
          textTopHumidityTips, textTopPressure, textTopPressureTips, textTopWindLeve1Tips,
          textTopWindLevel, textWeatherDesc, txtPressureView);
    }
    // The message uses the field name, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

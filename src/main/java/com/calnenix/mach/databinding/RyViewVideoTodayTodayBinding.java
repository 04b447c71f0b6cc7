/*
 * Holds typed references to the twelve child views of the ry_view_video_today_today layout. These
 * are three skycon images, the RelativeLayout containers today, todayDay and todayNight, the day
 * and night title and description texts, the TsFontTextView tvTemp and a title text. Callers
 * obtain an instance from inflate, which inflates the layout and hands the root to bind, or from
 * bind called directly on an existing view. bind resolves the views in declaration order and
 * returns an instance only if every id is found; otherwise it throws, naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilor.libary.font.TsFontTextView;
import com.sun.moon.weather.R;

public final class RyViewVideoTodayTodayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDaySkycon;

  @NonNull
  public final ImageView ivDaySkycon1;

  @NonNull
  public final ImageView ivNightSkycon;

  /**
   * The three RelativeLayout fields are containers found by the same id lookup as the leaf views.
   * findChildViewById searches beneath rootView at any depth, not only among its direct children.
   */
  @NonNull
  public final RelativeLayout today;

  @NonNull
  public final RelativeLayout todayDay;

  @NonNull
  public final RelativeLayout todayNight;

  @NonNull
  public final TextView tvDayDesc;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvNightDesc;

  @NonNull
  public final TextView tvNightTitle;

  @NonNull
  public final TsFontTextView tvTemp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, because every instance comes from bind, so each field refers to a view that existed
   * in the hierarchy when bind ran.
   */
  private RyViewVideoTodayTodayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDaySkycon, @NonNull ImageView ivDaySkycon1,
      @NonNull ImageView ivNightSkycon, @NonNull RelativeLayout today,
      @NonNull RelativeLayout todayDay, @NonNull RelativeLayout todayNight,
      @NonNull TextView tvDayDesc, @NonNull TextView tvDayTitle, @NonNull TextView tvNightDesc,
      @NonNull TextView tvNightTitle, @NonNull TsFontTextView tvTemp, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDaySkycon = ivDaySkycon;
    this.ivDaySkycon1 = ivDaySkycon1;
    this.ivNightSkycon = ivNightSkycon;
    this.today = today;
    this.todayDay = todayDay;
    this.todayNight = todayNight;
    this.tvDayDesc = tvDayDesc;
    this.tvDayTitle = tvDayTitle;
    this.tvNightDesc = tvNightDesc;
    this.tvNightTitle = tvNightTitle;
    this.tvTemp = tvTemp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received and cast. This is the view to add to a
    // container or to display.
    return rootView;
  }

  @NonNull
  public static RyViewVideoTodayTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RyViewVideoTodayTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than parent. bind
    // depends on that root to search for the twelve ids.
    View root = inflater.inflate(R.layout.ry_view_video_today_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RyViewVideoTodayTodayBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still names the view that failed.
    int id;
    missingId: {
      id = R.id.iv_day_skycon;
      ImageView ivDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivDaySkycon == null) {
        break missingId;
      }

      // iv_day_skycon1 is looked up separately from iv_day_skycon. Both must exist, and the error
      // message tells them apart by their full resource names.
      id = R.id.iv_day_skycon1;
      ImageView ivDaySkycon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDaySkycon1 == null) {
        break missingId;
      }

      id = R.id.iv_night_skycon;
      ImageView ivNightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivNightSkycon == null) {
        break missingId;
      }

      id = R.id.today;
      RelativeLayout today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.today_day;
      RelativeLayout todayDay = ViewBindings.findChildViewById(rootView, id);
      if (todayDay == null) {
        break missingId;
      }

      id = R.id.today_night;
      RelativeLayout todayNight = ViewBindings.findChildViewById(rootView, id);
      if (todayNight == null) {
        break missingId;
      }

      id = R.id.tv_day_desc;
      TextView tvDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_day_title;
      TextView tvDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_night_desc;
      TextView tvNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNightDesc == null) {
        break missingId;
      }

      id = R.id.tv_night_title;
      TextView tvNightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNightTitle == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TsFontTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // a ClassCastException here, even when all twelve views were found.
      return new RyViewVideoTodayTodayBinding((ConstraintLayout) rootView, ivDaySkycon,
          ivDaySkycon1, ivNightSkycon, today, todayDay, todayNight, tvDayDesc, tvDayTitle,
          tvNightDesc, tvNightTitle, tvTemp, tvTitle);
    }
    // Example: if tv_night_title is absent, the nine lookups before it succeed, and the tenth
    // breaks with id set to tv_night_title. That resource name is what the exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
